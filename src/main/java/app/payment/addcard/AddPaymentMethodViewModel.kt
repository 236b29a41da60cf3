package app.payment.addcard

import androidx.lifecycle.MutableLiveData
import app.auth2.SessionManager
import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.card.CardUseCase
import app.di2.ErrorMessageMapper
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the add-payment-method screen: a Google Pay card is saved through createCardInteractor
 * and added to the session of authenticatorManager.
 */
class AddPaymentMethodViewModel(
    compositeDisposable: CompositeDisposable,
    netWorkErrorHandler: ErrorMessageMapper,
    val createCardInteractor: CardUseCase,
    val authenticatorManager: SessionManager
) : NetworkViewModel(compositeDisposable, netWorkErrorHandler) {

    /** Text shown in the screen's main content when adding a method fails. */
    val errorMessage = MutableLiveData<String>()

    /** Fires once a Google Pay card has been saved. */
    val cardCreated = ActionLiveData<Unit>()

    /** Fires once crypto has been chosen as the payment method. */
    val cryptoSelected = ActionLiveData<Unit>()
}
