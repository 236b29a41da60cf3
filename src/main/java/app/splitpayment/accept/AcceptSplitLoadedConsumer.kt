/*
 * Handles the result of loading the split guest. With data, it records the reservation's plan,
 * asks the view model to refresh the payment method, builds a UISplit and posts it as view state.
 * With an error, it posts a mapped error message instead. The two checks are independent, so both
 * would post if both arguments were non-null.
 */
package app.splitpayment.accept

import e.a.x.split.Split as SplitGuest
import io.reactivex.functions.BiConsumer

class AcceptSplitLoadedConsumer(private val viewModel: AcceptSplitViewModel)
    : BiConsumer<SplitGuest?, Throwable?> {
    override fun accept(splitGuest: SplitGuest?, throwable: Throwable?) {
        splitGuest?.let { guest ->
            val reservation = guest.restReservation
            // The plan must be set before refreshPaymentMethod, which branches on it; a missing
            // reservation falls back to "one_day".
            viewModel.paymentPlan = reservation?.kind ?: "one_day"
            viewModel.refreshPaymentMethod()

            val amountTotal =
                if (reservation != null) {
                    // Total in cents: amount minus credit, plus card fee, delivery fee, gratuity,
                    // tax and apa, e.g. 10000 - 500 + 300 + 200 + 1050 + 800 + 0 = 11850, which
                    // the integer division below turns into 118.
                    reservation.amountCents -
                        reservation.creditCents +
                        reservation.ccFeeCents +
                        reservation.deliveryFeeCents +
                        reservation.gratuityCents +
                        reservation.taxCents +
                        reservation.apaCents
                } else {
                    0
                }

            // totalGuests is the split guest list size plus one, or 0 when there is no reservation
            // or list.
            val viewState = UISplit(
                inviteeName = reservation?.user?.firstName ?: "Error",
                totalGuests = reservation?.splitGuests?.let { it.size + 1 } ?: 0,
                amountCurrency = reservation?.amountCurrency ?: "-",
                // cents to whole units
                amountTotal = amountTotal / 100L
            )
            viewModel.viewState.postValue(
                AcceptSplitViewState(
                    model = viewState
                )
            )
        }

        throwable?.let {
            viewModel.viewState.postValue(
                AcceptSplitViewState(
                    errorMessage = viewModel.getErrorMessage(it)
                )
            )
        }
    }
}
