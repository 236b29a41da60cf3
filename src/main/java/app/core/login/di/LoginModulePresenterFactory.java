package app.core.login.di;

/**
 * Dagger factory for LoginModule.providePresenter.
 */
public final class LoginModulePresenterFactory implements dagger.internal.Factory<e.a.login.LoginPresenter> {
    public final login.di.LoginModule module;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<app.account.ValidatedInputSource> signUpInteractor;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;
    public final javax.inject.Provider<app.api.request.TelbeTroApiHolder> accountRepository;
    public final javax.inject.Provider<app.di2.NetworkChecker> analyticsTracker;
    public final javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
    public final javax.inject.Provider<app.di3.UserSessionManager> environment;
    public final javax.inject.Provider<app.booking2.DelegatingUseCase> loginRepository;

    public LoginModulePresenterFactory(login.di.LoginModule module, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<app.account.ValidatedInputSource> signUpInteractor, javax.inject.Provider<app.auth2.SessionManager> sessionManager, javax.inject.Provider<app.api.request.TelbeTroApiHolder> accountRepository, javax.inject.Provider<app.di2.NetworkChecker> analyticsTracker, javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository, javax.inject.Provider<app.di3.UserSessionManager> environment, javax.inject.Provider<app.booking2.DelegatingUseCase> loginRepository) {
        this.module = module;
        this.errorMessageMapper = errorMessageMapper;
        this.signUpInteractor = signUpInteractor;
        this.sessionManager = sessionManager;
        this.accountRepository = accountRepository;
        this.analyticsTracker = analyticsTracker;
        this.splitInvitesRepository = splitInvitesRepository;
        this.environment = environment;
        this.loginRepository = loginRepository;
    }

    @Override
    public e.a.login.LoginPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(errorMessageMapper.get(), signUpInteractor.get(), sessionManager.get(), accountRepository.get(), analyticsTracker.get(), splitInvitesRepository.get(), environment.get(), loginRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
