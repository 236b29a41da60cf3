/*
 * Dagger factory for the SplitRepository. Each get() fetches the SplitPaymentApi from its provider
 * and passes it to SplashModule.provideSplitInvitesRepository, which returns the repository.
 */
package app.core.splash.di;

public final class SplashModuleSplitInvitesRepositoryFactory implements dagger.internal.Factory<e.a.x.split.SplitRepository> {
    public final SplashModule module;
    public final javax.inject.Provider<com.telbetro.data.api.SplitPaymentApi> api;

    public SplashModuleSplitInvitesRepositoryFactory(SplashModule module, javax.inject.Provider<com.telbetro.data.api.SplitPaymentApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public e.a.x.split.SplitRepository get() {
        return module.provideSplitInvitesRepository(api.get());
    }
}
