/*
 * Injection entry point that fills in a NewPaymentMethodScreen's dependencies.
 */
package app.payment.method2;

import com.telbetro.payment.method.NewPaymentMethodScreen;

public interface NewPaymentInjector {
		void injectInto(NewPaymentMethodScreen screen);
	}
