package app.auth;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.core.profile.ProfilePresenter;
import app.data.profile.CreditsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ProfileViewModel on every get() call.
 */
public final class SessionFactory implements Factory {
    public final Provider<SessionManager> authenticator;

    public final Provider<CreditsStore> apiProvider;

    public final Provider<CurrentUserProvider> sessionHolder;

    public SessionFactory(Provider<SessionManager> authenticator, Provider<CreditsStore> api, Provider<CurrentUserProvider> sessionHolder) {
        this.authenticator = authenticator;
        this.apiProvider = api;
        this.sessionHolder = sessionHolder;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // Argument order is session repository, credits store, current user provider. apiProvider
        // holds the credits store.
        return new ProfilePresenter(this.authenticator.get(), this.apiProvider.get(), this.sessionHolder.get());
    }
}
