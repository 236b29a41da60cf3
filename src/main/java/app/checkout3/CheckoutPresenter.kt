/*
 * Drives the checkout screen: when a view attaches, it reads the signed-in user from the session,
 * builds the checkout details and pushes payment-state, booking, date, total and payability
 * information to the view in one synchronous pass. The payment branch depends on whether a default
 * payment source exists, whether crypto is the payment method and the reservation's duration type.
 * Credit in the price's currency is subtracted from the total before display. Detaching clears the
 * presenter's subscriptions, while the reservation task's subscriptions are kept across
 * configuration changes.
 */
package app.checkout3

import app.auth2.SessionManager as SessionRepository
import app.card.BankAccount
import app.card.Card as Card2
import app.checkout.details.CheckoutDetails
import app.checkout.details.CheckoutDuration
import app.checkout.details.ReservationTask
import app.data.api.UserProfile
import app.data.profile.UserTotalCredit
import app.di2.ErrorMessageMapper
import app.mvp.presenter.BasePresenter
import kotlin.math.roundToInt

/**
 * The error mapper is public because CheckoutPriceObserver reads it to turn failures into
 * messages.
 */
class CheckoutPresenter(private val authenticatorManager: SessionRepository, val detailBuilder: CheckoutDetails.CheckoutDetailsBuilder, val reservationUseCase: ReservationTask, val netWorkErrorHandler: ErrorMessageMapper, private val checkoutTimeFormatter: CheckoutDateFormatter) : BasePresenter<CheckoutView>() {
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private var selectedIndex: Int = 0
    /**
     * Total minus matched credit, set in attachView; unlike the value shown, it is not clamped at
     * zero.
     */
    private var amountDue: Long = 0
    private var currencyCode: String = ""

    override fun attachView(view: CheckoutView) {
        super.attachView(view)
        val user: UserProfile = authenticatorManager.currentSession.user
        // Tax applies only when the user has a default card; the flag must be set before the
        // details are built from the builder.
        detailBuilder.taxApplicable = user.defaultCard() != null
        val details: CheckoutDetails = CheckoutDetails(detailBuilder)
        // Picks one payment-state screen; return@run leaves only this block, so the rest of
        // attachView still runs.
        run {
            // An id of zero or less means no default payment source; inclusive durations then
            // depend on bank accounts, other durations on whether any card or account exists.
            if (user.defaultPaymentSource.id <= 0L) {
                if (details.duration is CheckoutDuration.InclusiveDuration) {
                    if (user.bankAccounts.isEmpty()) {
                        getView()!!.showNoCard()
                    } else {
                        getView()!!.showCardsRequired()
                    }
                } else if (user.cards.isEmpty() && user.bankAccounts.isEmpty()) {
                    getView()?.showEmptyReservation()
                } else {
                    getView()?.showPaymentOptions()
                }
                return@run
            }
            if (user.cryptoAsPaymentMethod) {
                getView()?.showAlreadyPaid()
                return@run
            }
            // A missing duration is handled as the standard duration here and again below.
            val duration: CheckoutDuration = details.duration ?: CheckoutDuration.StandardDuration
            if (duration == CheckoutDuration.StandardDuration || duration == CheckoutDuration.ArrivalDuration) {
                val card: Card2? = user.defaultCard()
                if (card != null) {
                    // The early return sits inside let, so with no attached view the code falls
                    // through to the bank-account check.
                    getView()?.let {
                        it.showReservationDetails(card)
                        return@run
                    }
                }
                val bankAccount: BankAccount? = user.defaultBankAccount()
                if (bankAccount != null) {
                    getView()?.showPaymentDetails(bankAccount)
                }
            } else if (duration == CheckoutDuration.InclusiveDuration) {
                val bankAccount: BankAccount? = user.defaultBankAccount()
                if (bankAccount != null) {
                    getView()?.let {
                        it.showPaymentDetails(bankAccount)
                        return@run
                    }
                }
                if (user.bankAccounts.isEmpty()) {
                    getView()?.showNoCard()
                } else {
                    getView()?.showCardsRequired()
                }
            }
        }

        // The details' discount percent is stored as selectedIndex and passed to setGuestCount as
        // is.
        selectedIndex = details.discountPercent
        getView()!!.setGuestCount(selectedIndex)

        // The note appears when any credit entry has a positive balance, showing the current
        // credit code or an empty string.
        if (user.userTotalCredits != null) {
            val credit: UserTotalCredit? = user.userTotalCredits
                .firstOrNull { it.creditsCents > 0 }
            if (credit != null) {
                getView()!!.showNote(user.currentCredit?.code ?: "")
            }
        }
        view.bindDetail(details)
        getView()?.showBookingInfo(details.label, details.currency, details.yacht?.condition?.city)

        val start: org.threeten.bp.LocalDateTime = details.startDate
        val end: org.threeten.bp.LocalDateTime = details.endDate
        // Only the date parts are compared: on the same calendar day one date plus start and end
        // times is shown, otherwise two full date-times.
        if (org.threeten.bp.Period.between(start.toLocalDate(), end.toLocalDate()).isZero()) {
            getView()?.showDates(checkoutTimeFormatter.dateFormatter.format(start), checkoutTimeFormatter.timeFormatter.format(start), checkoutTimeFormatter.timeFormatter.format(end))
        } else {
            getView()?.showPriceRange(checkoutTimeFormatter.dateTimeFormatter.format(start), checkoutTimeFormatter.dateTimeFormatter.format(end))
        }

        currencyCode = details.basePrice.currency
        var credit: UserTotalCredit? = null
        // The first credit whose currency matches the base price wins; with none, a zero credit is
        // used so the subtraction still runs.
        for (c: UserTotalCredit in user.userTotalCredits) {
            if (c.creditsCurrency == currencyCode) {
                credit = c
                break
            }
        }
        if (credit == null) {
            credit = UserTotalCredit(0, "$")
        }

        // Credit cents are divided by 100 and rounded half up before subtraction, e.g. total 5000
        // and credit 1250 give 5000 - 13 = 4987.
        amountDue = details.totalInCents() - (credit.creditsCents / 100.0f).roundToInt()
        // A negative amount is shown as 0.
        getView()?.showTotal(currencyCode, if (amountDue > 0) amountDue else 0)

        // Crypto users, and standard or arrival durations with a default source, get the payment
        // method; inclusive durations need a default source of type BankAccount, and the other
        // branches show loading.
        if (user.cryptoAsPaymentMethod) {
            view.showPaymentMethod()
        } else if (user.defaultPaymentSource.id > 0) {
            val duration: CheckoutDuration = details.duration ?: CheckoutDuration.StandardDuration
            if (duration == CheckoutDuration.StandardDuration || duration == CheckoutDuration.ArrivalDuration) {
                view.showPaymentMethod()
            } else if (duration == CheckoutDuration.InclusiveDuration) {
                if ("BankAccount" == user.defaultPaymentSource.type) {
                    view.showPaymentMethod()
                } else {
                    view.showLoading()
                }
            }
        } else {
            view.showLoading()
        }
        // Paying is enabled only for users with no member type.
        view.setPayable(user.memberType == null)
    }

    override fun detachView(isChangingConfig: Boolean) {
        disposables.clear()
        viewRef?.clear()
        viewRef = null
        // Reservation-task subscriptions are cleared only on a real detach, so a request survives
        // a configuration change; the presenter's own disposables are cleared every time.
        if (!isChangingConfig) {
            reservationUseCase.disposables.clear()
        }
    }
}
