/*
 * Supplies the hash-validation presenter. Each get() resolves three dependencies from their
 * providers and passes them to the module's providePresenter. The use case, error mapper and
 * session manager are fetched in that order, which matches providePresenter's parameter order.
 */
package app.core.account.recovery.hash.di;

/**
 * Dagger factory for ValidateHashModule.providePresenter.
 */
public final class ValidateHashModulePresenterFactory implements dagger.internal.Factory<e.a.m.recovery.hash.ValidateHashPresenter> {
    public final e.a.m.recovery.hash.di.ValidateHashModule module;
    /**
     * Provider of the use case that goes first to providePresenter; its type is the one
     * ValidateHashModuleHashValidatorFactory supplies.
     */
    public final javax.inject.Provider<e.a.m.recovery.hash.ValidateHashUseCase> hashValidator;
    public final javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;

    public ValidateHashModulePresenterFactory(e.a.m.recovery.hash.di.ValidateHashModule module, javax.inject.Provider<e.a.m.recovery.hash.ValidateHashUseCase> hashValidator, javax.inject.Provider<app.di2.ErrorMessageMapper> errorMessageMapper, javax.inject.Provider<app.auth2.SessionManager> sessionManager) {
        this.module = module;
        this.hashValidator = hashValidator;
        this.errorMessageMapper = errorMessageMapper;
        this.sessionManager = sessionManager;
    }

    @Override
    public e.a.m.recovery.hash.ValidateHashPresenter get() {
        // A null presenter from the module is turned into a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNull(module.providePresenter(hashValidator.get(), errorMessageMapper.get(), sessionManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
