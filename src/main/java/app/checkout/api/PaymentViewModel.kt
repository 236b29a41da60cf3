/*
 * Holds the payment screen's state: consumers write PaymentState values into state, and observers
 * read the same object through liveState as read-only LiveData.
 */
package app.checkout.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base3.DisposableViewModel
import app.checkout.details.RestReservationRepository
import io.reactivex.disposables.CompositeDisposable

class PaymentViewModel(compositeDisposable: CompositeDisposable,
                       val restReservationRepository: RestReservationRepository): DisposableViewModel(compositeDisposable) {
    var state = MutableLiveData<PaymentState>()
    val liveState: LiveData<PaymentState> = state
    var percent: Int = 0
    /**
     * This stays "$" until PaymentSuccessConsumer sets it, which writes "" if the charge has no
     * currency.
     */
    var currency: String = "$"
}
