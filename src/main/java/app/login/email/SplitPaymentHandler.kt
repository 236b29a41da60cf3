/*
 * Turns loaded split guests into navigation. An empty list reports that there are none; otherwise
 * only the first guest's reservation id and guest id are shown.
 */
package app.login.email

import e.a.x.split.SplitGuest
import io.reactivex.functions.Consumer

class SplitPaymentHandler<T>(private val observer: SignInObserver) : Consumer<T> {
  override fun accept(value: T) {
    val splitGuests = value as List<SplitGuest>
    if (splitGuests.isEmpty()) {
      observer.presenter.view?.onSplitPaymentsEmpty()
    } else {
      val firstPayment = splitGuests[0]
      observer.presenter.view?.showSplitPayment(firstPayment.restReservation!!.reservationId,
          firstPayment.id)
    }
  }

}
