/*
 * Builds SubmitCodePresenter for the confirm-phone graph from the resend and submit PIN use cases
 * and the error message mapper, read from providers at get() time and passed to the module
 * instance.
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.providePhoneNumberPresenter.
 */
public final class ConfirmPhoneModulePhoneNumberPresenterFactory implements dagger.internal.Factory<app.confirm.data.SubmitCodePresenter> {
    public final app.confirm.di.ConfirmPhoneModule module;
    /**
     * ResendPinUseCase is the type ConfirmPhoneModulePhoneNumberRepositoryFactory produces, and
     * SubmitPinUseCase the type ConfirmPhoneModulePhoneNumberInteractorFactory produces.
     */
    public final javax.inject.Provider<app.confirm.data.ResendPinUseCase> resendPinUseCase;
    public final javax.inject.Provider<app.confirm.data.SubmitPinUseCase> submitPinUseCase;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;

    public ConfirmPhoneModulePhoneNumberPresenterFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<app.confirm.data.ResendPinUseCase> resendPinUseCase, javax.inject.Provider<app.confirm.data.SubmitPinUseCase> submitPinUseCase, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper) {
        this.module = module;
        this.resendPinUseCase = resendPinUseCase;
        this.submitPinUseCase = submitPinUseCase;
        this.errorMessageMapper = errorMessageMapper;
    }

    @Override
    public app.confirm.data.SubmitCodePresenter get() {
        // Arguments go in the order providePhoneNumberPresenter declares; a null presenter throws
        // a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.providePhoneNumberPresenter(resendPinUseCase.get(), submitPinUseCase.get(), errorMessageMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
