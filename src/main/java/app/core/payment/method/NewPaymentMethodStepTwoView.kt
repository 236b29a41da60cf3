package app.core.payment.method

import app.mvp.view.MvpView

/** Second step of adding a card by hand: the billing address, then the save. */
interface NewPaymentMethodStepTwoView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String)

    /** The card was saved and added to the session. */
    fun onCardSaved()
}
