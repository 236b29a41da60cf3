/*
 * Builds a UserCreditsInteractor from a UserSource and the SessionManager on each get().
 */
package app.core.sales;

import app.auth2.SessionManager;
import app.core.checkout.credits.UserCreditsInteractor;
import app.core.domain.user.UserSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Reloads the signed-in user (credits included) for the profile drawer of the sale list.
 */
public final class SalesUserCreditsFactory implements Factory<UserCreditsInteractor> {
    private final Provider<UserSource> userSourceProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;

    public SalesUserCreditsFactory(Provider<UserSource> userSourceProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.userSourceProvider = userSourceProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    @Override
    public UserCreditsInteractor get() {
        // A new interactor is built per call, over whatever UserSource and SessionManager the
        // providers return at that moment.
        return new UserCreditsInteractor(userSourceProvider.get(), authenticatorManagerProvider.get());
    }
}
