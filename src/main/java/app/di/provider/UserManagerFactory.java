package app.di.provider;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class UserManagerFactory implements Factory {
    public final Provider<SessionManager> authenticator;

    public final Provider<ApiService> userRepository;

    /**
     * Parameter order is ApiService first, then SessionRepository, unlike the field declarations.
     */
    public UserManagerFactory(
            Provider<ApiService> userRepository,
            Provider<SessionManager> authenticator) {
        this.userRepository = userRepository;
        this.authenticator = authenticator;
    }

    @Override
    public Object get() {
        ApiService userRepository = this.userRepository.get();
        SessionManager authenticatorManager = authenticator.get();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(authenticatorManager, "authenticatorManager");
        // A new CurrentUserProvider is built on every call from the API service and the session
        // repository.
        CurrentUserProvider provider = new CurrentUserProvider(userRepository, authenticatorManager);
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
