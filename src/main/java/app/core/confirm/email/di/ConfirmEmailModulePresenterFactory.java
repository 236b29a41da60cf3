/*
 * Builds ChangeEmailPresenter for the confirm-email graph from the two email use cases, the error
 * message mapper and the session manager, all read from providers when get() runs and passed to
 * the module instance.
 */
package app.core.confirm.email.di;

/**
 * Dagger factory for ConfirmEmailModule.providePresenter.
 */
public final class ConfirmEmailModulePresenterFactory implements dagger.internal.Factory<app.email.ChangeEmailPresenter> {
    public final app.confirm.email.ConfirmEmailModule module;
    /**
     * CheckActiveUserUseCase is the type ConfirmEmailModuleEmailConfirmationInteractorFactory
     * produces, and ResendEmailUseCase the type
     * ConfirmEmailModuleEmailVerificationRepositoryFactory produces.
     */
    public final javax.inject.Provider<app.email.CheckActiveUserUseCase> checkActiveUserUseCase;
    public final javax.inject.Provider<app.email.ResendEmailUseCase> resendEmailUseCase;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;

    public ConfirmEmailModulePresenterFactory(app.confirm.email.ConfirmEmailModule module, javax.inject.Provider<app.email.CheckActiveUserUseCase> checkActiveUserUseCase, javax.inject.Provider<app.email.ResendEmailUseCase> resendEmailUseCase, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<app.auth2.SessionManager> sessionManager) {
        this.module = module;
        this.checkActiveUserUseCase = checkActiveUserUseCase;
        this.resendEmailUseCase = resendEmailUseCase;
        this.errorMessageMapper = errorMessageMapper;
        this.sessionManager = sessionManager;
    }

    @Override
    public app.email.ChangeEmailPresenter get() {
        // Providers are read in parameter order before the module call; a null presenter throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(checkActiveUserUseCase.get(), resendEmailUseCase.get(), errorMessageMapper.get(), sessionManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
