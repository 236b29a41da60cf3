/*
 * Declares the output calls CheckoutDetailPresenter makes to render the checkout summary: status,
 * fee lines, total, balance, credit amount, a card, bank account or empty state, and either a
 * same-day time span or a date range.
 */
package app.checkout.detail

import app.card.BankAccount
import app.card.Card as Card2
import app.checkout.details.CheckoutDetailSubPrice as CheckoutSubPrice
import app.mvp.view.MvpView
import app.search.Price

interface CheckoutDetailView : MvpView {

    fun showStatus(status: String, currency: String)

    fun showPaymentMethod(bankAccount: BankAccount?)

    fun showCard(card: Card2?)

    fun showTotal(totalPrice: Price)

    fun showDateTime(date: String, startTime: String, endTime: String)

    fun showFees(fees: CheckoutSubPrice)

    fun showExtras(extraPrice: CheckoutSubPrice)

    fun showDiscounts(otherPrice: CheckoutSubPrice)

    fun showAdditionalCharges(addTlCharges: CheckoutSubPrice)

    fun showPenalties(penalties: CheckoutSubPrice)

    /**
     * The presenter passes a balance already clamped to zero or more.
     */
    fun showBalance(currency: String, balance: Float)

    /**
     * amount is the raw credit cents from the matched user credit.
     */
    fun showPaymentAmount(currency: String, amount: Long)

    fun showEmptyState()

    fun showDateRange(startDateTime: String, endDateTime: String)

}
