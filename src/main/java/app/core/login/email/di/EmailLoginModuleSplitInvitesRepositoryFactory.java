/*
 * Supplies the SplitRepository by passing a SplitPaymentApi from its provider to
 * EmailLoginModule.provideSplitInvitesRepository on each get() call. If the module returns null,
 * checkNotNull throws a NullPointerException with the message.
 */
package app.core.login.email.di;

/**
 * Dagger factory for EmailLoginModule.provideSplitInvitesRepository.
 */
public final class EmailLoginModuleSplitInvitesRepositoryFactory implements dagger.internal.Factory<e.a.x.split.SplitRepository> {
    public final login.email.EmailLoginModule module;
    public final javax.inject.Provider<com.telbetro.data.api.SplitPaymentApi> api;

    public EmailLoginModuleSplitInvitesRepositoryFactory(login.email.EmailLoginModule module, javax.inject.Provider<com.telbetro.data.api.SplitPaymentApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public e.a.x.split.SplitRepository get() {
        // The EmailLoginModulePresenterFactory class takes a SplitRepository as one of its inputs.
        return dagger.internal.Preconditions.checkNotNull(module.provideSplitInvitesRepository(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
