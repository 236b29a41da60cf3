/*
 * On each get, pulls a resend use case, a submit use case and an error mapper from their providers
 * and returns a new SubmitCodePresenter built from them, the same wiring as
 * ConfirmPhoneModule.providePhoneNumberPresenter.
 */
package app.confirm.di;

import app.confirm.data.ResendPinUseCase;
import app.confirm.data.SubmitCodePresenter;
import app.confirm.data.SubmitPinUseCase;
import app.di2.ErrorMessageMapper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideSubmitPinUseCaseFactory implements Factory {
  public final ConfirmPhoneModule module;
  /**
   * When these providers create new objects per call, each presenter gets use cases of its own.
   */
  public final Provider<ResendPinUseCase> resendPinUseCaseProvider;
  public final Provider<SubmitPinUseCase> submitPinUseCaseProvider;
  public final Provider<ErrorMessageMapper> netWorkErrorHandlerProvider;

  public ProvideSubmitPinUseCaseFactory(ConfirmPhoneModule module,
      Provider<ResendPinUseCase> resendPinUseCaseProvider,
      Provider<SubmitPinUseCase> submitPinUseCaseProvider,
      Provider<ErrorMessageMapper> netWorkErrorHandlerProvider) {
    this.module = module;
    this.resendPinUseCaseProvider = resendPinUseCaseProvider;
    this.submitPinUseCaseProvider = submitPinUseCaseProvider;
    this.netWorkErrorHandlerProvider = netWorkErrorHandlerProvider;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    // All three providers are resolved, in field order, before the module null check; a null
    // module then throws NullPointerException after those lookups.
    ResendPinUseCase resendPinUseCase = resendPinUseCaseProvider.get();
    SubmitPinUseCase submitPinUseCase = submitPinUseCaseProvider.get();
    ErrorMessageMapper netWorkErrorHandler = netWorkErrorHandlerProvider.get();
    if (module == null) {
      throw null;
    } else {
      SubmitCodePresenter submitCodePresenter = new SubmitCodePresenter(resendPinUseCase, submitPinUseCase, netWorkErrorHandler);
      Preconditions.checkNotNull(submitCodePresenter, "Cannot return null from a non-@Nullable @Provides method");
      return submitCodePresenter;
    }
  }
}
