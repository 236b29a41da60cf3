/*
 * When a bank account is posted, enables the accept button and shows the account in the payment
 * method view. Tapping the view opens method selection through MethodSelectClickListener, which
 * picks the filter from the plan.
 */
package app.splitpayment.accept

import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.card.BankAccount
import com.telbetro.payment.PaymentMethodView
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.telbetro.widgets.LoadingButton

/**
 * screen is public because MethodSelectClickListener reaches the screen through this observer.
 */
class BankAccountObserver(val screen: AcceptSplitPaymentScreen) : Observer<BankAccount?> {
    override fun onChanged(bankAccount: BankAccount?) {
        bankAccount?.let {
            val acceptButton = screen.findViewById<LoadingButton>(ResourceIds.acceptSplitCTA)
            acceptButton.isEnabled = true

            screen.findViewById<PaymentMethodView>(ResourceIds.split_payment_method).setPaymentMethod(bankAccount)
            screen.findViewById<PaymentMethodView>(ResourceIds.split_payment_method).setOnClickListener(
                MethodSelectClickListener(
                    this
                )
            )
        }
    }
}
