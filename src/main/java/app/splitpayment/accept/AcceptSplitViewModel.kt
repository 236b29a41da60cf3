/*
 * Holds the accept-split screen's state: the loaded view data, the accept and decline results, and
 * the payment method to show. refreshPaymentMethod reads the current session's user. Depending on
 * the default payment source name and paymentPlan, it posts to one of bankAccountState,
 * cardPaymentState or paymentMethodState. It posts nothing when there is no session or user, or
 * when the default bank account or card is missing.
 */
package app.splitpayment.accept

import androidx.lifecycle.MutableLiveData
import app.base3.ActionLiveData
import app.base3.NetworkViewModel
import app.auth2.SessionManager as SessionRepository
import app.di2.ErrorMessageMapper
import app.card.BankAccount
import app.card.Card as Card2
import app.card.Outcome
import e.a.x.split.SplitRepository
import io.reactivex.disposables.CompositeDisposable

class AcceptSplitViewModel(
    compositeDisposable: CompositeDisposable,
    networkingErrorHandler: ErrorMessageMapper,
    val splitPaymentRepository: SplitRepository,
    private val authenticatorManager: SessionRepository
) : NetworkViewModel(compositeDisposable, networkingErrorHandler) {

    val viewState = MutableLiveData<AcceptSplitViewState>()
    val declineState = ActionLiveData<DeclineSplitState>()
    val acceptState = ActionLiveData<AcceptSplitState>()
    val bankAccountState = ActionLiveData<BankAccount>()
    val cardPaymentState = ActionLiveData<Card2>()
    val paymentMethodState = ActionLiveData<Outcome>()
    /**
     * Set from the loaded reservation before refreshPaymentMethod runs; "multi_day" leads to
     * bank-only choices here and in method selection.
     */
    var paymentPlan: String = "one_day"

    fun refreshPaymentMethod() {
        authenticatorManager.currentSession?.let { session ->
            session.user?.let { user ->
                when (user.defaultPaymentSource.name) {
                    "BankAccount" -> {
                        user.defaultBankAccount()?.let { bankAccount ->
                            bankAccountState.postValue(bankAccount)
                        }
                    }
                    "Card" -> {
                        // A card default is not used for a multi_day plan. With no bank accounts
                        // the user is prompted to add one (Succeeded); otherwise the user is
                        // prompted to choose one (Failed).
                        if (paymentPlan == "multi_day") {
                            if (user.bankAccounts.isEmpty()) {
                                paymentMethodState.postValue(Outcome.Succeeded)
                            } else {
                                paymentMethodState.postValue(Outcome.Failed)
                            }
                        } else {
                            user.defaultCard()?.let { cardPayment ->
                                cardPaymentState.postValue(cardPayment)
                            }
                        }
                    }
                    else -> {
                        // For any other source name, multi_day prompts to add a bank account, and
                        // other plans prompt to select any method (Cancelled).
                        if (paymentPlan == "multi_day") {
                            paymentMethodState.postValue(Outcome.Succeeded)
                        } else {
                            paymentMethodState.postValue(Outcome.Cancelled)
                        }
                    }
                }
            }
        }
    }
}
