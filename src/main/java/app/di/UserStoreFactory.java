/*
 * Builds a CurrentUserProvider from an ApiService and the SessionManager, pulling both from their
 * providers on each get call. It returns the result after the non-null check Dagger applies to
 * provides methods.
 */
package app.di;

import app.checkout.payment.CurrentUserProvider;
import dagger.internal.Preconditions;
import app.auth2.SessionManager;
import app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStoreFactory implements Factory {

    public final Provider<ApiService> apiServiceProvider;
    public final Provider<SessionManager> authenticatorManagerProvider;

    public UserStoreFactory(Provider<ApiService> apiServiceProvider, Provider<SessionManager> authenticatorManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
    }

    /**
     * The ApiService is fetched first and the SessionManager second, matching the order of the
     * CurrentUserProvider constructor arguments.
     */
    @Override public Object get() {
        CurrentUserProvider userStore = provideUserStore(
                apiServiceProvider.get(),
                authenticatorManagerProvider.get()
        );
        Preconditions.checkNotNull(userStore, "Cannot return null from a non-@Nullable @Provides method");
        return userStore;
    }

    private CurrentUserProvider provideUserStore(
            final ApiService userRepository,
            final SessionManager authenticatorManager
    ) {
        return new CurrentUserProvider(userRepository, authenticatorManager);
    }

}
