/*
 * When a default card is posted, enables the accept button and shows the card in the payment
 * method view. A tap opens selection of any method type. screen is public so the click listener
 * can reach it.
 */
package app.splitpayment.accept

import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.card.Card as Card2
import com.telbetro.payment.PaymentMethodView
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.telbetro.widgets.LoadingButton

class PaymentMethodObserver(val screen: AcceptSplitPaymentScreen) : Observer<Card2?> {
    override fun onChanged(cardPayment: Card2?) {
        cardPayment?.let {
            val acceptButton = screen.findViewById<LoadingButton>(ResourceIds.acceptSplitCTA)
            acceptButton.isEnabled = true

            screen.findViewById<PaymentMethodView>(ResourceIds.split_payment_method).setPaymentMethod(cardPayment)
            screen.findViewById<PaymentMethodView>(ResourceIds.split_payment_method).setOnClickListener(
                PaymentMethodClickListener(
                    this
                )
            )
        }
    }
}
