/*
 * Builds a checkout summary from CheckoutDetails and the signed-in session user, then pushes it to
 * a CheckoutDetailView. All of the work happens in attachView. It shows the status, then handles
 * the price section, which exists only when a total price exists: fee lines, total, balance,
 * credit, and one payment method or the empty state. Last, it shows the booking dates, either as a
 * same-day time span or as a date range. Calls made through this.view use safe calls, so they do
 * nothing when no view is held.
 */
package app.checkout.detail

import app.auth2.SessionManager as SessionRepository
import app.checkout3.CheckoutDateFormatter
import app.checkout.details.CheckoutDetails
import app.checkout.details.CheckoutDuration
import app.data.profile.UserTotalCredit
import app.mvp.presenter.BasePresenter
import org.threeten.bp.Period
import kotlin.math.roundToInt

class CheckoutDetailPresenter(
        private val checkoutDetailBuilder: CheckoutDetails.CheckoutDetailsBuilder,
        private val authenticatorManager: SessionRepository,
        private val checkoutTimeFormatter: CheckoutDateFormatter
) : BasePresenter<CheckoutDetailView>() {

    override fun attachView(view: CheckoutDetailView) {
        super.attachView(view)
        val session = authenticatorManager.currentSession
        val sessionUser = session.user

        // A new CheckoutDetails is constructed from the injected builder on every attach.
        val checkoutDetails = CheckoutDetails(checkoutDetailBuilder)
        // Status is shown only when a currency exists. The label is then forced non-null with !!,
        // so a null label paired with a non-null currency throws here.
        if (checkoutDetails.currency != null) {
            this.view?.showStatus(checkoutDetails.label!!.toUpperCase(), checkoutDetails.currency)
        }
        val totalPrice = checkoutDetails.totalPrice
        if (totalPrice != null) {

            // Use the user's credit in the price currency, if any
            var userTotalCredit: UserTotalCredit = UserTotalCredit(0, "$")
            // The first credit whose currency matches the price currency, ignoring case, is used.
            // Without a match the zero-cent placeholder stays, which subtracts nothing from the
            // balance and skips showPaymentAmount.
            for (credit in sessionUser.userTotalCredits) {
                if (credit.creditsCurrency.equals(totalPrice.amountCurrency, ignoreCase = true)) {
                    userTotalCredit = credit
                    break
                }
            }

            // Each fee line is shown only when its subAmountCents is above zero. The mapping is:
            // service fee to showExtras, insurance fee to showFees, tax to showDiscounts, and
            // deposit to showAdditionalCharges.
            if (checkoutDetails.serviceFee.subAmountCents > 0) {
                this.view?.showExtras(checkoutDetails.serviceFee)
            }

            if (checkoutDetails.insuranceFee.subAmountCents > 0) {
                this.view?.showFees(checkoutDetails.insuranceFee)
            }

            if (checkoutDetails.tax.subAmountCents > 0) {
                this.view?.showDiscounts(checkoutDetails.tax)
            }

            if (checkoutDetails.deposit.subAmountCents > 0) {
                view.showAdditionalCharges(checkoutDetails.deposit)
            }

            this.view?.showTotal(totalPrice)

            // Amount left to pay after the credit, never below zero
            val balance = checkoutDetails.totalInCents() - (userTotalCredit.creditsCents / 100.0f).roundToInt()

            // The credit cents are divided by 100 and rounded before being subtracted from
            // totalInCents. For example, a total of 5000 and a credit of 1249 give 5000 - 12 =
            // 4988. A result of zero or less is shown as 0.
            this.view?.showBalance(totalPrice.amountCurrency, if (balance > 0) balance.toFloat() else 0f)

            if (userTotalCredit.creditsCents > 0) {
                this.view?.showPaymentAmount(userTotalCredit.creditsCurrency, userTotalCredit.creditsCents.toLong())
            }

            // handled records whether a payment output was already sent, so only one is chosen, in
            // this order: card, then bank account, then empty state.
            var handled = false

            val card = sessionUser.defaultCard

            if (card != null) {
                // With a default card, an InclusiveDuration checkout shows the empty state instead
                // of the card. Because handled becomes true, the bank account is then not tried.
                when (checkoutDetails.duration) {
                    CheckoutDuration.InclusiveDuration ->
                        if (this.view != null) {
                            this.view?.showEmptyState()
                            handled = true
                        }
                    else ->
                        if (this.view != null) {
                            this.view?.showCard(card)
                            handled = true
                        }

                }

            }

            // Reached only when there is no default card or no attached view. With a null view,
            // handled stays false and the empty-state block below also does nothing.
            if (!handled) {
                val bankAccount = sessionUser.defaultBankAccount
                if (bankAccount != null) {
                    if (this.view != null) {
                        this.view?.showPaymentMethod(bankAccount)
                        handled = true
                    }
                }
            }

            if (!handled) {
                if (this.view != null) {
                    this.view?.showEmptyState()
                }
            }

            // The cleaning fee goes to showPenalties, and only while a total price exists.
            if (checkoutDetails.cleaningFee.subAmountCents > 0) {
                view.showPenalties(checkoutDetails.cleaningFee)
            }
        }

        // The date output runs whether or not a total price exists.
        val start = checkoutDetails.startDate
        val end = checkoutDetails.endDate
        // Only calendar dates are compared. 10:00 to 18:00 on one day gives a zero period, while
        // 23:00 to 01:00 the next day does not. An end before the start gives a negative period
        // and takes the range branch.
        val period = Period.between(start.toLocalDate(), end.toLocalDate())

        // Same day: one date with start and end times, otherwise a date range
        if (period.isZero()) {
            if (this.view != null) {
                val date = checkoutTimeFormatter.dateFormatter.format(start)
                val startTime = checkoutTimeFormatter.timeFormatter.format(start)
                val endTime = checkoutTimeFormatter.timeFormatter.format(end)
                this.view?.showDateTime(date, startTime, endTime)
            }
        } else {
            if (this.view != null) {
                val startDateTime = checkoutTimeFormatter.dateTimeFormatter.format(start)
                val endDateTime = checkoutTimeFormatter.dateTimeFormatter.format(end)
                this.view?.showDateRange(startDateTime, endDateTime)
            }
        }
    }
}
