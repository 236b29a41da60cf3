package app.payment.method

import app.auth2.SessionManager
import app.card.CardUseCase
import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter

/**
 * Checks the card fields of the first step. The card is saved by the billing address step, which
 * is built over the same use case, error mapper and session.
 */
class NewPaymentMethodPresenter(
    val useCase: CardUseCase,
    val errorHandler: ErrorMessageMapper,
    val authenticatorManager: SessionManager
) : BasePresenter<NewPaymentMethodView>() {

    /**
     * The expiry date is typed as MM/YY; a two-digit year is taken as 20YY. Every field's error is
     * set or cleared, and only a card whose four fields all pass moves on.
     */
    fun onValidate(cardHolderName: String, cardNumber: String, expDate: String, cvc: String) {
        val view = view ?: return
        val parts = expDate.split("/")
        val month = parts.getOrNull(0)?.toIntOrNull()
        val year = parts.getOrNull(1)?.toIntOrNull()?.let { if (it < 100) 2000 + it else it }
        val nameValid = cardHolderName.isNotBlank()
        val numberValid = cardNumber.isNotEmpty()
        val expValid = parts.size == 2 && month != null && month in 1..12 && year != null
        val cvcValid = cvc.isNotEmpty()
        view.showCardHolderNameError(!nameValid)
        view.showCardNumberError(!numberValid)
        view.showExpDateError(!expValid)
        view.showCvcError(!cvcValid)
        if (nameValid && numberValid && expValid && cvcValid) {
            view.openBillingAddress(cardHolderName.trim(), cardNumber, month!!, year!!, cvc)
        }
    }
}
