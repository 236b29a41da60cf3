/*
 * Shows a prompt in the payment method view when no usable method is set, and keeps accept
 * disabled. Succeeded asks the user to add a bank account and Failed asks them to choose one; both
 * open bank-only selection. Cancelled asks the user to select a method and opens selection of
 * every type.
 */
package app.splitpayment.accept

import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.card.Outcome
import app.payment.di.FilterOption
import com.telbetro.payment.PaymentMethodView
import com.telbetro.payment.select.ProfileSelectPaymentMethodScreen
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.telbetro.widgets.LoadingButton

class PaymentMethodStateObserver(@JvmField internal val screen: AcceptSplitPaymentScreen) : Observer<Outcome?> {
    override fun onChanged(paymentState: Outcome?) {
        val acceptButton = screen.findViewById<LoadingButton>(ResourceIds.acceptSplitCTA)
        // Disabled for every outcome, including null; only the card and bank account observers
        // enable it.
        acceptButton.isEnabled = false

        val paymentMethod = screen.findViewById<PaymentMethodView>(ResourceIds.split_payment_method)
        when (paymentState) {
            Outcome.Succeeded -> {
                paymentMethod.showAddBankAccount()
                paymentMethod.setOnClickListener {
                    ProfileSelectPaymentMethodScreen.start(screen, FilterOption.BankFilter)
                }
            }
            Outcome.Failed -> {
                paymentMethod.showChooseBankAccount()
                paymentMethod.setOnClickListener {
                    ProfileSelectPaymentMethodScreen.start(screen, FilterOption.BankFilter)
                }
            }
            Outcome.Cancelled -> {
                paymentMethod.showSelectPaymentMethod()
                paymentMethod.setOnClickListener {
                    ProfileSelectPaymentMethodScreen.start(screen, FilterOption.AllFilter)
                }
            }
            // Null changes no prompt or listener, but the button above is already disabled.
            null -> {}
        }
    }
}
