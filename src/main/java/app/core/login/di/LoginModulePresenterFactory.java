/*
 * Builds the LoginPresenter from eight providers: error mapping, validated input, session, the
 * TelbeTroApiHolder, network checking, split invites, user session management and the delegating
 * use case. The providers are kept as public final fields and are only read inside get(). Each
 * get() call resolves all eight again and calls LoginModule.providePresenter again. If the module
 * returns null, checkNotNull throws a NullPointerException rather than passing null on to whatever
 * asked for the presenter.
 */
package app.core.login.di;

/**
 * Dagger factory for LoginModule.providePresenter.
 */
public final class LoginModulePresenterFactory implements dagger.internal.Factory<e.a.login.LoginPresenter> {
    public final login.di.LoginModule module;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<app.account.ValidatedInputSource> validatedInputSource;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;
    public final javax.inject.Provider<app.api.request.TelbeTroApiHolder> telbeTroApiHolder;
    public final javax.inject.Provider<app.di2.NetworkChecker> networkChecker;
    /**
     * The SplitRepository provider here may be backed by LoginModuleSplitInvitesRepositoryFactory,
     * which produces that type.
     */
    public final javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository;
    public final javax.inject.Provider<app.di3.UserSessionManager> userSessionManager;
    public final javax.inject.Provider<app.booking2.DelegatingUseCase> delegatingUseCase;

    /**
     * Stores the references without calling them. A null provider only fails when get()
     * dereferences it.
     */
    public LoginModulePresenterFactory(login.di.LoginModule module, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<app.account.ValidatedInputSource> validatedInputSource, javax.inject.Provider<app.auth2.SessionManager> sessionManager, javax.inject.Provider<app.api.request.TelbeTroApiHolder> telbeTroApiHolder, javax.inject.Provider<app.di2.NetworkChecker> networkChecker, javax.inject.Provider<e.a.x.split.SplitRepository> splitInvitesRepository, javax.inject.Provider<app.di3.UserSessionManager> userSessionManager, javax.inject.Provider<app.booking2.DelegatingUseCase> delegatingUseCase) {
        this.module = module;
        this.errorMessageMapper = errorMessageMapper;
        this.validatedInputSource = validatedInputSource;
        this.sessionManager = sessionManager;
        this.telbeTroApiHolder = telbeTroApiHolder;
        this.networkChecker = networkChecker;
        this.splitInvitesRepository = splitInvitesRepository;
        this.userSessionManager = userSessionManager;
        this.delegatingUseCase = delegatingUseCase;
    }

    @Override
    public e.a.login.LoginPresenter get() {
        // The arguments are pulled left to right and matched to providePresenter by position.
        // Adding a dependency means changing the field, the constructor parameter and this call
        // together. An exception from any provider aborts the call before the module runs.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(errorMessageMapper.get(), validatedInputSource.get(), sessionManager.get(), telbeTroApiHolder.get(), networkChecker.get(), splitInvitesRepository.get(), userSessionManager.get(), delegatingUseCase.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
