/*
 * Holds the SelectPaymentMethodConfig that ComponentFactory returns; the payment factories take
 * this module.
 */
package app.payment.di.module;

import app.payment.di.SelectPaymentMethodConfig;

public class PaymentModule {

	public final SelectPaymentMethodConfig dependency;

	public PaymentModule(SelectPaymentMethodConfig dependency) {
		this.dependency = dependency;
	}
}
