/*
 * Holds the checkout screen state as LiveData. The consumers and the action in this package write
 * to mutableState, and observers read state.
 */
package app.checkout.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.SessionManager as SessionRepository
import app.checkout.details.ReservationApi
import app.viewmodel.CompositeDisposableViewModel
import io.reactivex.disposables.CompositeDisposable

class CheckoutViewModel(
        compositeDisposable: CompositeDisposable,
        val reservationRepository: ReservationApi,
        val authenticatorManager: SessionRepository

) : CompositeDisposableViewModel(compositeDisposable) {

    val mutableState: MutableLiveData<CheckoutViewState> = MutableLiveData()

    /**
     * Read-only view of mutableState for observers.
     */
    val state: LiveData<CheckoutViewState> = mutableState

    var currentStep: String = "1"

}
