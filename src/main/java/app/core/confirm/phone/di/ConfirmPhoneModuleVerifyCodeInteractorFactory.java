/*
 * Builds VerifyPinUseCase for the confirm-phone graph by passing the current phone repository to
 * the module's provideVerifyCodeInteractor on each get().
 */
package app.core.confirm.phone.di;

/**
 * Dagger factory for ConfirmPhoneModule.provideVerifyCodeInteractor.
 */
public final class ConfirmPhoneModuleVerifyCodeInteractorFactory implements dagger.internal.Factory<app.confirm.domain.VerifyPinUseCase> {
    public final app.confirm.di.ConfirmPhoneModule module;
    public final javax.inject.Provider<app.phone.api.PhoneRepository> phoneRepository;

    public ConfirmPhoneModuleVerifyCodeInteractorFactory(app.confirm.di.ConfirmPhoneModule module, javax.inject.Provider<app.phone.api.PhoneRepository> phoneRepository) {
        this.module = module;
        this.phoneRepository = phoneRepository;
    }

    @Override
    public app.confirm.domain.VerifyPinUseCase get() {
        // The result matches the type ConfirmPhoneModuleVerifyCodePresenterFactory takes through
        // its verifyCodeInteractor provider; a null throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.provideVerifyCodeInteractor(phoneRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
