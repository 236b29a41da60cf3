package app.di.provider;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import e.n.t;
import v0.c.c;
import y0.a.a;
import z0.z.c.l;

public final class UserManagerFactory implements c {
    public final a<SessionManager> authenticator;

    public final a<ApiService> userRepository;

    /**
     * Parameter order is ApiService first, then SessionRepository, unlike the field declarations.
     */
    public UserManagerFactory(
            a<ApiService> userRepository,
            a<SessionManager> authenticator) {
        this.userRepository = userRepository;
        this.authenticator = authenticator;
    }

    @Override
    public Object get() {
        ApiService userRepository = this.userRepository.get();
        SessionManager authenticatorManager = authenticator.get();
        l.f(userRepository, "userRepository");
        l.f(authenticatorManager, "authenticatorManager");
        // A new CurrentUserProvider is built on every call from the API service and the session
        // repository.
        CurrentUserProvider provider = new CurrentUserProvider(userRepository, authenticatorManager);
        t.X(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
