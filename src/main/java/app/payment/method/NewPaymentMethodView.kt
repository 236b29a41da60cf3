package app.payment.method

import app.mvp.view.MvpView

/**
 * First step of adding a card by hand: the card fields. Each show*Error call sets or clears the
 * error of one field.
 */
interface NewPaymentMethodView : MvpView {
    fun showCardHolderNameError(show: Boolean)
    fun showCardNumberError(show: Boolean)
    fun showExpDateError(show: Boolean)
    fun showCvcError(show: Boolean)

    /** All card fields are valid: the billing address step takes them over. */
    fun openBillingAddress(cardHolderName: String, cardNumber: String, expMonth: Int, expYear: Int, cvc: String)
}
