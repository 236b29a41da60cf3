/*
 * Supplies the SplitRepository by handing a SplitPaymentApi from its provider to
 * LoginModule.provideSplitInvitesRepository on each get() call. A null return from the module
 * throws a NullPointerException with the message.
 */
package app.core.login.di;

/**
 * Dagger factory for LoginModule.provideSplitInvitesRepository.
 */
public final class LoginModuleSplitInvitesRepositoryFactory implements dagger.internal.Factory<e.a.x.split.SplitRepository> {
    public final login.di.LoginModule module;
    public final javax.inject.Provider<com.telbetro.data.api.SplitPaymentApi> api;

    public LoginModuleSplitInvitesRepositoryFactory(login.di.LoginModule module, javax.inject.Provider<com.telbetro.data.api.SplitPaymentApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public e.a.x.split.SplitRepository get() {
        // The API is resolved at call time, inside this expression.
        return dagger.internal.Preconditions.checkNotNull(module.provideSplitInvitesRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
