/*
 * Builds a new ResendPinUseCase on each get over the provided API client, with the io scheduler
 * for work, the main thread for results and a fresh CompositeDisposable, as
 * ConfirmPhoneModule.providePhoneNumberRepository does.
 */
package app.confirm.di;

import com.telbetro.data.TelbeTroApi;

import app.confirm.data.ResendPinUseCase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class ProvideResendPinUseCaseFactory implements Factory {
  public final ConfirmPhoneModule module;
  /**
   * Asked once per get.
   */
  public final Provider<TelbeTroApi> apiProvider;

  public ProvideResendPinUseCaseFactory(ConfirmPhoneModule module,
      Provider<TelbeTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    // The API client is fetched before the module check, so a null module fails only after that
    // lookup.
    TelbeTroApi api = apiProvider.get();
    if (module == null) {
      throw null;
    } else {
      ResendPinUseCase resendPinUseCase = new ResendPinUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),  new CompositeDisposable(),
          api);
      Preconditions.checkNotNull(resendPinUseCase, "Cannot return null from a non-@Nullable @Provides method");
      return resendPinUseCase;
    }
  }
}
