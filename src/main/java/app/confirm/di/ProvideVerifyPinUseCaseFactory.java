/*
 * Builds a new SendNumberPresenter on each get from a VerifyPinUseCase and an ErrorMessageMapper,
 * the same wiring as ConfirmPhoneModule.provideVerifyCodePresenter.
 */
package app.confirm.di;

import app.confirm.domain.SendNumberPresenter;
import app.confirm.domain.VerifyPinUseCase;
import app.di2.ErrorMessageMapper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideVerifyPinUseCaseFactory implements Factory {
  public final ConfirmPhoneModule module;
  /**
   * The presenter's lookups go through whatever VerifyPinUseCase this yields, such as one built by
   * ProvideCheckPinUseCaseFactory.
   */
  public final Provider<VerifyPinUseCase> verifyPinUseCaseProvider;
  public final Provider<ErrorMessageMapper> netWorkErrorHandlerProvider;

  public ProvideVerifyPinUseCaseFactory(ConfirmPhoneModule module,
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<ErrorMessageMapper> netWorkErrorHandlerProvider) {
    this.module = module;
    this.verifyPinUseCaseProvider = verifyPinUseCaseProvider;
    this.netWorkErrorHandlerProvider = netWorkErrorHandlerProvider;
  }

  @Override
  public Object get() {
    ConfirmPhoneModule module = this.module;
    // Both providers are resolved before the module check, so their lookups run even when a null
    // module then causes a NullPointerException.
    VerifyPinUseCase verifyPinUseCase = verifyPinUseCaseProvider.get();
    ErrorMessageMapper netWorkErrorHandler = netWorkErrorHandlerProvider.get();
    if (module == null) {
      throw null;
    } else {
      SendNumberPresenter sendNumberPresenter = new SendNumberPresenter(verifyPinUseCase, netWorkErrorHandler);
      Preconditions.checkNotNull(sendNumberPresenter, "Cannot return null from a non-@Nullable @Provides method");
      return sendNumberPresenter;
    }
  }
}
