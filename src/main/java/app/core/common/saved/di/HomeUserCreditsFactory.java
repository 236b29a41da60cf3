/*
 * Supplies UserCreditsInteractor to the home graph from HomeModule.userCredits, using the user
 * source and session manager each provider gives at call time.
 */
package app.core.common.saved.di;

import app.auth2.SessionManager;
import app.core.checkout.credits.UserCreditsInteractor;
import app.core.domain.user.UserSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeUserCreditsFactory implements Factory<UserCreditsInteractor> {
    private final Provider<UserSource> userSourceProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public HomeUserCreditsFactory(Provider<UserSource> userSourceProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.userSourceProvider = userSourceProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public UserCreditsInteractor get() {
        // Both providers are read before the module call, in argument order; a new interactor is
        // built every time, and a null result would throw a NullPointerException.
        return Preconditions.checkNotNull(HomeModule.userCredits(userSourceProvider.get(), authenticatorManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
