/*
 * Builds the EmailLoginPresenter from five providers: the delegating use case, session, error
 * mapping, split invites and user session management. All five are read only inside get(), in
 * argument order, and are then passed by position to EmailLoginModule.providePresenter. Each call
 * resolves them again and runs the module again. A null presenter makes checkNotNull throw a
 * NullPointerException.
 */
package app.core.login.email.di;

/**
 * Dagger factory for EmailLoginModule.providePresenter.
 */
public final class EmailLoginModulePresenterFactory implements dagger.internal.Factory<app.login.email.EmailLoginPresenter> {
    public final login.email.EmailLoginModule module;
    public final javax.inject.Provider<app.booking2.DelegatingUseCase> delegatingUseCase;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
    public final javax.inject.Provider<app.di3.UserSessionManager> userSessionManager;

    /**
     * Only assigns the fields. Nothing is resolved or validated at construction.
     */
    public EmailLoginModulePresenterFactory(login.email.EmailLoginModule module, javax.inject.Provider<app.booking2.DelegatingUseCase> delegatingUseCase, javax.inject.Provider<app.auth2.SessionManager> sessionManager, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository, javax.inject.Provider<app.di3.UserSessionManager> userSessionManager) {
        this.module = module;
        this.delegatingUseCase = delegatingUseCase;
        this.sessionManager = sessionManager;
        this.errorMessageMapper = errorMessageMapper;
        this.splitInvitesRepository = splitInvitesRepository;
        this.userSessionManager = userSessionManager;
    }

    @Override
    public app.login.email.EmailLoginPresenter get() {
        // The argument order must match providePresenter's parameter order. An exception from any
        // provider stops the call before the module runs.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(delegatingUseCase.get(), sessionManager.get(), errorMessageMapper.get(), splitInvitesRepository.get(), userSessionManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
