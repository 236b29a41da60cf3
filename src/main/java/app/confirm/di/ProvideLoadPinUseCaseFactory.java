/*
 * Builds a new SubmitPinUseCase on each get, from a SearchApi2 and the SessionManager that later
 * receives verified results; it matches ConfirmPhoneModule.providePhoneNumberInteractor but takes
 * any SearchApi2 rather than a PhoneRepository.
 */
package app.confirm.di;

import app.auth2.SessionManager;
import app.confirm.data.SubmitPinUseCase;
import app.data.search.SearchApi2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class ProvideLoadPinUseCaseFactory implements Factory {
  public final ConfirmPhoneModule module;
  public final Provider<SearchApi2> pinRepositoryProvider;
  /**
   * The same SessionManager ends up in PinVerifiedConsumer, so whatever this provider yields is
   * the session that verified results are written to and saved from.
   */
  public final Provider<SessionManager> authenticatorManagerProvider;

  public ProvideLoadPinUseCaseFactory(ConfirmPhoneModule module,
      Provider<SearchApi2> pinRepositoryProvider,
      Provider<SessionManager> authenticatorManagerProvider) {
    this.module = module;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.authenticatorManagerProvider = authenticatorManagerProvider;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    SearchApi2 pinRepository = pinRepositoryProvider.get();
    // Both providers are queried before the module null check, so their lookups happen even when
    // get then fails.
    SessionManager authenticatorManager = authenticatorManagerProvider.get();
    if (module == null) {
      throw null;
    } else {
      SubmitPinUseCase loadPinUseCase = new SubmitPinUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),  new CompositeDisposable(), pinRepository,
          authenticatorManager);
      Preconditions.checkNotNull(loadPinUseCase, "Cannot return null from a non-@Nullable @Provides method");
      return loadPinUseCase;
    }
  }
}
