package app.auth;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.profile.CreditsStore;
import v0.c.c;
import y0.a.a;

/**
 * Builds a new ProfileViewModel on every get() call.
 */
public final class SessionFactory implements c {
    public final a<SessionManager> authenticator;

    public final a<CreditsStore> apiProvider;

    public final a<CurrentUserProvider> sessionHolder;

    public SessionFactory(a<SessionManager> authenticator, a<CreditsStore> api, a<CurrentUserProvider> sessionHolder) {
        this.authenticator = authenticator;
        this.apiProvider = api;
        this.sessionHolder = sessionHolder;
    }

    @Override // v0.c.c
    public Object get() {
        // Argument order is session repository, credits store, current user provider. apiProvider
        // holds the credits store.
        return new ProfileViewModel(this.authenticator.get(), this.apiProvider.get(), this.sessionHolder.get());
    }
}
