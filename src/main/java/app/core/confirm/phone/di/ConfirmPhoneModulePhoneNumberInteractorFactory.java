/*
 * Builds SubmitPinUseCase for the confirm-phone graph: each get() reads the phone repository and
 * session manager from their providers and hands them to the ConfirmPhoneModule instance's
 * providePhoneNumberInteractor.
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.providePhoneNumberInteractor.
 */
public final class ConfirmPhoneModulePhoneNumberInteractorFactory implements dagger.internal.Factory<app.confirm.data.SubmitPinUseCase> {
    public final app.confirm.di.ConfirmPhoneModule module;
    /**
     * PhoneRepository is the type ConfirmPhoneModulePhoneRepositoryFactory produces from the API
     * client.
     */
    public final javax.inject.Provider<app.phone.api.PhoneRepository> phoneRepository;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;

    public ConfirmPhoneModulePhoneNumberInteractorFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<app.phone.api.PhoneRepository> phoneRepository, javax.inject.Provider<app.auth2.SessionManager> sessionManager) {
        this.module = module;
        this.phoneRepository = phoneRepository;
        this.sessionManager = sessionManager;
    }

    @Override
    public app.confirm.data.SubmitPinUseCase get() {
        // A null return throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.providePhoneNumberInteractor(phoneRepository.get(), sessionManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
