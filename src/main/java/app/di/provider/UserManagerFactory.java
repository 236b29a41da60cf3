/*
 * Builds a new CurrentUserProvider on every get() call from an ApiService and the SessionManager,
 * after resolving and null-checking both. It produces the same type that SessionFactory passes to
 * ProfilePresenter.
 */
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

    public final Provider<ApiService> apiService;

    /**
     * The constructor takes the API service first and the session provider second, which is the
     * reverse of the field declaration order.
     */
    public UserManagerFactory(
            Provider<ApiService> apiService,
            Provider<SessionManager> authenticator) {
        this.apiService = apiService;
        this.authenticator = authenticator;
    }

    @Override
    public Object get() {
        // Both providers are resolved before the checks run, so a null from either one is reported
        // by the labeled checks below.
        ApiService apiService = this.apiService.get();
        SessionManager authenticatorManager = authenticator.get();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authenticatorManager, "authenticatorManager");
        CurrentUserProvider provider = new CurrentUserProvider(apiService, authenticatorManager);
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
