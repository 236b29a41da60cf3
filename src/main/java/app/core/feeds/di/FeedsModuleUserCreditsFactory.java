/*
 * Builds the UserCreditsInteractor by passing a UserSource and a SessionManager from their
 * providers to FeedsModule.userCredits. Each get() call reads both providers again and repeats the
 * module call. A null return makes checkNotNull throw with the message.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.userCredits.
 */
public final class FeedsModuleUserCreditsFactory implements dagger.internal.Factory<app.core.checkout.credits.UserCreditsInteractor> {
    private final FeedsModule module;
    private final javax.inject.Provider<app.core.domain.user.UserSource> userSource;
    private final javax.inject.Provider<app.auth2.SessionManager> authenticatorManager;

    public FeedsModuleUserCreditsFactory(FeedsModule module, javax.inject.Provider<app.core.domain.user.UserSource> userSource, javax.inject.Provider<app.auth2.SessionManager> authenticatorManager) {
        this.module = module;
        this.userSource = userSource;
        this.authenticatorManager = authenticatorManager;
    }

    @Override
    public app.core.checkout.credits.UserCreditsInteractor get() {
        // The UserSource provider is read before the SessionManager provider, following argument
        // order.
        return dagger.internal.Preconditions.checkNotNull(module.userCredits(userSource.get(), authenticatorManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
