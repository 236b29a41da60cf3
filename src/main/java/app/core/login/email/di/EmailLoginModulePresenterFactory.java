package app.core.login.email.di;

/**
 * Dagger factory for EmailLoginModule.providePresenter.
 */
public final class EmailLoginModulePresenterFactory implements dagger.internal.Factory<app.login.email.EmailLoginPresenter> {
    public final login.email.EmailLoginModule module;
    public final javax.inject.Provider<app.booking2.DelegatingUseCase> loginRepository;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
    public final javax.inject.Provider<app.di3.UserSessionManager> environment;

    public EmailLoginModulePresenterFactory(login.email.EmailLoginModule module, javax.inject.Provider<app.booking2.DelegatingUseCase> loginRepository, javax.inject.Provider<app.auth2.SessionManager> sessionManager, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository, javax.inject.Provider<app.di3.UserSessionManager> environment) {
        this.module = module;
        this.loginRepository = loginRepository;
        this.sessionManager = sessionManager;
        this.errorMessageMapper = errorMessageMapper;
        this.splitInvitesRepository = splitInvitesRepository;
        this.environment = environment;
    }

    @Override
    public app.login.email.EmailLoginPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(loginRepository.get(), sessionManager.get(), errorMessageMapper.get(), splitInvitesRepository.get(), environment.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
