/*
 * Builds the location list screen's credits interactor on each get. A UserSource and the session
 * manager are drawn from their providers and passed to ExploreModule.userCredits, which wraps them
 * in a new UserCreditsInteractor.
 */
package app.core.explore.di;

import app.auth2.SessionManager;
import app.core.checkout.credits.UserCreditsInteractor;
import app.core.domain.user.UserSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreModuleUserCreditsFactory implements Factory<UserCreditsInteractor> {
    private final ExploreModule module;
    /**
     * Typed as UserSource, so it accepts what ExploreModule.userSource or any other UserSource
     * binding yields.
     */
    private final Provider<UserSource> userSourceProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public ExploreModuleUserCreditsFactory(ExploreModule module, Provider<UserSource> userSourceProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.module = module;
        this.userSourceProvider = userSourceProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public UserCreditsInteractor get() {
        return Preconditions.checkNotNull(module.userCredits(userSourceProvider.get(), authenticatorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
