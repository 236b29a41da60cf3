/*
 * Supplies the checkout ReservationTask. Each get() resolves the checkout state builder and the
 * reservation source and hands them to the module's provideCheckoutInteractor.
 */
package app.core.checkout.di;

import app.checkout.details.CheckoutDetails;
import app.checkout.details.ReservationApi;
import app.checkout.details.ReservationTask;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutModuleCheckoutInteractorFactory implements Factory<ReservationTask> {
    private final CheckoutModule module;
    private final Provider<? extends CheckoutDetails.CheckoutDetailsBuilder> checkoutStateProvider;
    private final Provider<ReservationApi> reservationApiProvider;

    public CheckoutModuleCheckoutInteractorFactory(CheckoutModule module,
            Provider<? extends CheckoutDetails.CheckoutDetailsBuilder> checkoutStateProvider,
            Provider<ReservationApi> reservationApiProvider) {
        this.module = module;
        this.checkoutStateProvider = checkoutStateProvider;
        this.reservationApiProvider = reservationApiProvider;
    }

    @Override
    public ReservationTask get() {
        // A later get() builds a new task against the checkout state at that moment. A null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideCheckoutInteractor(checkoutStateProvider.get(),
                reservationApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
