package app.payment.di.module;

import app.auth2.SessionRepository;
import app.checkout.payment.CurrentUserProvider;
import app.data.api.ApiService;
import e.n.t;

public final class PaymentFlowFactory implements v0.c.c {

	public final PaymentModule module;

	public final y0.a.a<ApiService> gatewayProvider;

	public final y0.a.a<SessionRepository> authenticatorProvider;

	public PaymentFlowFactory(PaymentModule module, y0.a.a<ApiService> gatewayProvider,
			y0.a.a<SessionRepository> authenticatorProvider) {
		this.module = module;
		this.gatewayProvider = gatewayProvider;
		this.authenticatorProvider = authenticatorProvider;
	}

	/**
	 * Builds a new CurrentUserProvider per call from the ApiService and SessionRepository resolved
	 * here.
	 */
	@Override public Object get() {
		ApiService gateway = gatewayProvider.get();
		SessionRepository authenticator = authenticatorProvider.get();
		CurrentUserProvider currentUserProvider = new CurrentUserProvider(gateway, authenticator);
		t.X(currentUserProvider, "Cannot return null from a non-@Nullable @Provides method");
		return currentUserProvider;
	}
}
