/*
 * Dagger factory that hands back the SelectPaymentMethodConfig stored in its PaymentModule, the
 * same object on every get.
 */
package app.payment.di.module;

import app.payment.di.SelectPaymentMethodConfig;
import dagger.internal.Preconditions;

public final class ComponentFactory implements dagger.internal.Factory<SelectPaymentMethodConfig> {

	public final PaymentModule module;

	public ComponentFactory(PaymentModule module) {
		this.module = module;
	}

	@Override public SelectPaymentMethodConfig get() {
		SelectPaymentMethodConfig dependency = module.dependency;
		// Throws NullPointerException with this message if the module was built with a null
		// config.
		Preconditions.checkNotNull(dependency, "Cannot return null from a "
				+ "non-@Nullable @Provides method");
		return dependency;
	}
}
