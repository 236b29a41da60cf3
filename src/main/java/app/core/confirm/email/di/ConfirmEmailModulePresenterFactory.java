package app.core.confirm.email.di;

/**
 * Dagger factory for ConfirmEmailModule.providePresenter.
 */
public final class ConfirmEmailModulePresenterFactory implements dagger.internal.Factory<app.email.ChangeEmailPresenter> {
    public final app.confirm.email.ConfirmEmailModule module;
    public final javax.inject.Provider<app.email.CheckActiveUserUseCase> confirmationInteractor;
    public final javax.inject.Provider<app.email.ResendEmailUseCase> verificationRepository;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;

    public ConfirmEmailModulePresenterFactory(app.confirm.email.ConfirmEmailModule module, javax.inject.Provider<app.email.CheckActiveUserUseCase> confirmationInteractor, javax.inject.Provider<app.email.ResendEmailUseCase> verificationRepository, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<app.auth2.SessionManager> sessionManager) {
        this.module = module;
        this.confirmationInteractor = confirmationInteractor;
        this.verificationRepository = verificationRepository;
        this.errorMessageMapper = errorMessageMapper;
        this.sessionManager = sessionManager;
    }

    @Override
    public app.email.ChangeEmailPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(confirmationInteractor.get(), verificationRepository.get(), errorMessageMapper.get(), sessionManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
