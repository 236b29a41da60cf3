/*
 * Supplies the checkout summary CheckoutPresenter. Each get() resolves five dependencies from
 * their providers: the session manager, checkout state builder, reservation task, error mapper and
 * date formatter. It passes them in that order to the module's providePresenter, which constructs
 * a new presenter.
 */
package app.core.checkout.di;

import app.auth2.SessionManager;
import app.checkout.details.CheckoutDetails;
import app.checkout.details.ReservationTask;
import app.checkout3.CheckoutDateFormatter;
import app.checkout3.CheckoutPresenter;
import app.di2.ErrorMessageMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutModulePresenterFactory implements Factory<CheckoutPresenter> {
    private final CheckoutModule module;
    private final Provider<SessionManager> authenticatorManagerProvider;
    private final Provider<? extends CheckoutDetails.CheckoutDetailsBuilder> checkoutStateProvider;
    /**
     * Provider of the ReservationTask; CheckoutModuleCheckoutInteractorFactory supplies this type
     * and builds a new task on each of its own get() calls.
     */
    private final Provider<ReservationTask> reservationTaskProvider;
    /**
     * The wildcards on this provider and the state provider accept providers of subtypes; their
     * values are passed on as ErrorMessageMapper and CheckoutDetailsBuilder.
     */
    private final Provider<? extends ErrorMessageMapper> networkErrorHandlerProvider;
    private final Provider<CheckoutDateFormatter> checkoutDateFormatterProvider;

    public CheckoutModulePresenterFactory(CheckoutModule module, Provider<SessionManager> authenticatorManagerProvider,
            Provider<? extends CheckoutDetails.CheckoutDetailsBuilder> checkoutStateProvider,
            Provider<ReservationTask> reservationTaskProvider,
            Provider<? extends ErrorMessageMapper> networkErrorHandlerProvider,
            Provider<CheckoutDateFormatter> checkoutDateFormatterProvider) {
        this.module = module;
        this.authenticatorManagerProvider = authenticatorManagerProvider;
        this.checkoutStateProvider = checkoutStateProvider;
        this.reservationTaskProvider = reservationTaskProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.checkoutDateFormatterProvider = checkoutDateFormatterProvider;
    }

    @Override
    public CheckoutPresenter get() {
        // A null presenter throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(authenticatorManagerProvider.get(),
                checkoutStateProvider.get(), reservationTaskProvider.get(), networkErrorHandlerProvider.get(),
                checkoutDateFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
