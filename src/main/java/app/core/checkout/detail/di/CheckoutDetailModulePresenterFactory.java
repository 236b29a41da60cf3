/*
 * Supplies the price-breakdown CheckoutDetailPresenter. Each get() resolves the checkout state
 * builder, the session manager and the date formatter from their providers, in that order. It
 * passes them to the module's providePresenter, which builds a new presenter.
 */
package app.core.checkout.detail.di;

import app.auth2.SessionManager;
import app.checkout.detail.CheckoutDetailPresenter;
import app.checkout.details.CheckoutDetails;
import app.checkout3.CheckoutDateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutDetailModulePresenterFactory implements Factory<CheckoutDetailPresenter> {
    private final CheckoutDetailModule module;
    /**
     * The wildcard accepts a provider of any CheckoutDetailsBuilder subtype; whatever it yields is
     * passed on as the builder type.
     */
    private final Provider<? extends CheckoutDetails.CheckoutDetailsBuilder> checkoutStateProvider;
    private final Provider<SessionManager> authenticatorManagerProvider;
    /**
     * PaymentResourcesFactory is one Factory of this type, and it builds a new context-bound
     * formatter per call.
     */
    private final Provider<CheckoutDateFormatter> checkoutDateFormatterProvider;

    public CheckoutDetailModulePresenterFactory(CheckoutDetailModule module,
            Provider<? extends CheckoutDetails.CheckoutDetailsBuilder> checkoutStateProvider,
            Provider<SessionManager> authenticatorManagerProvider,
            Provider<CheckoutDateFormatter> checkoutDateFormatterProvider) {
        this.module = module;
        this.checkoutStateProvider = checkoutStateProvider;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.checkoutDateFormatterProvider = checkoutDateFormatterProvider;
    }

    @Override
    public CheckoutDetailPresenter get() {
        // A null presenter throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(checkoutStateProvider.get(),
                authenticatorManagerProvider.get(), checkoutDateFormatterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
