/*
 * On click, opens a price breakdown dialog filled from string extras of the intent given at
 * construction.
 */
package app.checkout.payment

import android.content.Intent
import android.view.View
import app.ui.divider.PriceDetailsDialog
import com.telbetro.checkout.payment.CheckoutSelectPaymentScreen

class PaymentDialogClickListener(val screen: CheckoutSelectPaymentScreen, val intent: Intent) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each of the seven extras falls back to an empty string when absent, so the dialog never
        // receives null.
        var duration = intent.getStringExtra("DURATION_LENGTH")
        if (duration == null) {
            duration = ""
        }

        var subtotalLabel = intent.getStringExtra("SUBTOTAL_AMOUNT_LABEL")
        if (subtotalLabel == null) {
            subtotalLabel = ""
        }

        var taxLabel = intent.getStringExtra("TAX_LABEL")
        if (taxLabel == null) {
            taxLabel = ""
        }

        var taxAmountLabel = intent.getStringExtra("TAX_AMOUNT_LABEL")
        if (taxAmountLabel == null) {
            taxAmountLabel = ""
        }

        var totalAmountLabel = intent.getStringExtra("TOTAL_AMOUNT_LABEL")
        if (totalAmountLabel == null) {
            totalAmountLabel = ""
        }

        var creditCardLabel = intent.getStringExtra("CREDIT_CARD_LABEL")
        if (creditCardLabel == null) {
            creditCardLabel = ""
        }

        var creditCardAmountLabel = intent.getStringExtra("CREDIT_CARD_AMOUNT_LABEL")
        if (creditCardAmountLabel == null) {
            creditCardAmountLabel = ""
        }

        // The arguments are not passed in the order they were read: both credit card labels come
        // before totalAmountLabel, which is passed last.
        val priceDetailsDialog = PriceDetailsDialog.newInstance(
                duration,
                subtotalLabel,
                taxLabel,
                taxAmountLabel,
                creditCardLabel,
                creditCardAmountLabel,
                totalAmountLabel)
        // The dialog is shown through the screen's supportFragmentManager, using its own tag as
        // the fragment tag.
        priceDetailsDialog.show(screen.supportFragmentManager, priceDetailsDialog.tag)
    }
}
