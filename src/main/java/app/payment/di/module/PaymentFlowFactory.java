/*
 * Dagger factory that supplies a new CurrentUserProvider on each get, built from an ApiService and
 * a SessionManager taken from their providers. TelbeTroRepositoryFactory produces ApiService
 * values, as RestUserRepository instances.
 */
package app.payment.di.module;

import app.auth2.SessionManager;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import dagger.internal.Preconditions;

public final class PaymentFlowFactory implements dagger.internal.Factory<CurrentUserProvider> {

	public final PaymentModule module;

	public final javax.inject.Provider<ApiService> apiServiceProvider;

	/**
	 * Provides the SessionManager that is passed second to CurrentUserProvider.
	 */
	public final javax.inject.Provider<SessionManager> authenticatorProvider;

	public PaymentFlowFactory(PaymentModule module, javax.inject.Provider<ApiService> apiServiceProvider,
			javax.inject.Provider<SessionManager> authenticatorProvider) {
		this.module = module;
		this.apiServiceProvider = apiServiceProvider;
		this.authenticatorProvider = authenticatorProvider;
	}

	@Override public CurrentUserProvider get() {
		// Both providers are read in this order on every call; if either throws, no
		// CurrentUserProvider is built.
		ApiService apiService = apiServiceProvider.get();
		SessionManager authenticator = authenticatorProvider.get();
		CurrentUserProvider currentUserProvider = new CurrentUserProvider(apiService, authenticator);
		Preconditions.checkNotNull(currentUserProvider, "Cannot return null from a non-@Nullable @Provides method");
		return currentUserProvider;
	}
}
