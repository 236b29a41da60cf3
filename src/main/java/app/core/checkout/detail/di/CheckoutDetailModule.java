/*
 * Each provide method returns a new instance on every call, and the module itself holds no fields.
 */
package app.core.checkout.detail.di;

import app.auth2.SessionManager;
import app.checkout.detail.CheckoutDetailPresenter;
import app.checkout.details.CheckoutDetails;
import app.checkout3.CheckoutDateFormatter;
import e.a.logging.format.GroupingLongFormatter;
import e.a.logging.format.LongFormatter;

/**
 * Provides the price-breakdown presenter over the app-wide checkout state, and the formatter for
 * its amounts.
 */
public class CheckoutDetailModule {

    /**
     * The builder, session manager and date formatter are passed unchanged to the
     * CheckoutDetailPresenter constructor.
     */
    public CheckoutDetailPresenter providePresenter(CheckoutDetails.CheckoutDetailsBuilder checkoutState,
            SessionManager authenticatorManager, CheckoutDateFormatter paymentResources) {
        return new CheckoutDetailPresenter(checkoutState, authenticatorManager, paymentResources);
    }

    /**
     * Returns the grouping implementation behind the LongFormatter interface, so callers depend
     * only on the interface.
     */
    public LongFormatter providePriceFormatter() {
        return new GroupingLongFormatter();
    }
}
