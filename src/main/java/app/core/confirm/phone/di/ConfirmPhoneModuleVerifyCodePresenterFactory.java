/*
 * Builds SendNumberPresenter for the confirm-phone graph from the PIN verification use case and
 * the error message mapper, both read from providers when get() runs and passed to the module
 * instance's provideVerifyCodePresenter.
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.provideVerifyCodePresenter.
 */
public final class ConfirmPhoneModuleVerifyCodePresenterFactory implements dagger.internal.Factory<app.confirm.domain.SendNumberPresenter> {
    public final app.confirm.di.ConfirmPhoneModule module;
    public final javax.inject.Provider<app.confirm.domain.VerifyPinUseCase> verifyCodeInteractor;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;

    public ConfirmPhoneModuleVerifyCodePresenterFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<app.confirm.domain.VerifyPinUseCase> verifyCodeInteractor, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper) {
        this.module = module;
        this.verifyCodeInteractor = verifyCodeInteractor;
        this.errorMessageMapper = errorMessageMapper;
    }

    @Override
    public app.confirm.domain.SendNumberPresenter get() {
        // Both providers are read before the call, verification use case first; a null presenter
        // throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideVerifyCodePresenter(verifyCodeInteractor.get(), errorMessageMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
