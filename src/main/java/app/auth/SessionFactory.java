/*
 * Dagger factory that builds a new ProfilePresenter on each get() call from a SessionManager, a
 * CreditsStore and a CurrentUserProvider, each resolved from its provider at that moment.
 */
package app.auth;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.core.profile.ProfilePresenter;
import app.data.profile.CreditsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory {
    /**
     * Despite the field name, this supplies the SessionManager that becomes the presenter's first
     * argument.
     */
    public final Provider<SessionManager> authenticator;

    public final Provider<CreditsStore> creditsStoreProvider;

    public final Provider<CurrentUserProvider> currentUserProvider;

    public SessionFactory(Provider<SessionManager> authenticator, Provider<CreditsStore> creditsStoreProvider, Provider<CurrentUserProvider> currentUserProvider) {
        this.authenticator = authenticator;
        this.creditsStoreProvider = creditsStoreProvider;
        this.currentUserProvider = currentUserProvider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // Argument order is session repository, credits store, current user provider.
        return new ProfilePresenter(this.authenticator.get(), this.creditsStoreProvider.get(), this.currentUserProvider.get());
    }
}
