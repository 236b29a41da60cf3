/*
 * Builds a new VerifyPinUseCase on each get from the provided SearchApi2, using the io scheduler
 * for work, the main thread for results and a fresh CompositeDisposable, the same way
 * ConfirmPhoneModule.provideVerifyCodeInteractor does.
 */
package app.confirm.di;

import app.confirm.domain.VerifyPinUseCase;
import app.data.search.SearchApi2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class ProvideCheckPinUseCaseFactory implements Factory {
  public final ConfirmPhoneModule module;
  public final Provider<SearchApi2> pinRepositoryProvider;

  public ProvideCheckPinUseCaseFactory(ConfirmPhoneModule module,
      Provider<SearchApi2> pinRepositoryProvider) {
    this.module = module;
    this.pinRepositoryProvider = pinRepositoryProvider;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    // Dependency lookup comes first; a null module is only detected afterwards and raises a
    // NullPointerException.
    SearchApi2 pinRepository = pinRepositoryProvider.get();
    if (module == null) {
      throw null;
    } else {
      // Each instance gets its own CompositeDisposable, so disposables are not shared between use
      // cases from separate calls.
      VerifyPinUseCase verifyPinUseCase = new VerifyPinUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),  new CompositeDisposable(),
          pinRepository);
      Preconditions.checkNotNull(verifyPinUseCase, "Cannot return null from a non-@Nullable @Provides method");
      return verifyPinUseCase;
    }
  }
}
