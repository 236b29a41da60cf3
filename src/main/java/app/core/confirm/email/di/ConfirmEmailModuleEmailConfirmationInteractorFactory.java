/*
 * Builds CheckActiveUserUseCase for the confirm-email graph by delegating to a ConfirmEmailModule
 * instance, feeding it the user source and session manager that the providers return on each call.
 */
package app.core.confirm.email.di;

/**
 * Dagger factory for ConfirmEmailModule.provideEmailConfirmationInteractor.
 */
public final class ConfirmEmailModuleEmailConfirmationInteractorFactory implements dagger.internal.Factory<app.email.CheckActiveUserUseCase> {
    /**
     * Held as an instance because provideEmailConfirmationInteractor is called on the module
     * object, not statically.
     */
    public final app.confirm.email.ConfirmEmailModule module;
    public final javax.inject.Provider<app.core.domain.user.UserSource> userSource;
    public final javax.inject.Provider<app.auth2.SessionManager> sessionManager;

    public ConfirmEmailModuleEmailConfirmationInteractorFactory(app.confirm.email.ConfirmEmailModule module, javax.inject.Provider<app.core.domain.user.UserSource> userSource, javax.inject.Provider<app.auth2.SessionManager> sessionManager) {
        this.module = module;
        this.userSource = userSource;
        this.sessionManager = sessionManager;
    }

    @Override
    public app.email.CheckActiveUserUseCase get() {
        // A null from the module throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideEmailConfirmationInteractor(userSource.get(), sessionManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
