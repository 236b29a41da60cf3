package app.core.checkout;

import android.content.Context;

import app.checkout3.CheckoutDateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the context-bound date and time formatters that the checkout presenters format the
 * booking dates with; a new instance on every get.
 */
public final class PaymentResourcesFactory implements Factory<CheckoutDateFormatter> {
    private final Provider<Context> contextProvider;

    public PaymentResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CheckoutDateFormatter get() {
        return new CheckoutDateFormatter(contextProvider.get());
    }
}
