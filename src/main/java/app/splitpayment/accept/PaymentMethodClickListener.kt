/*
 * Opens payment method selection with every method type allowed, for the card shown by
 * PaymentMethodObserver; unlike the bank account listener, it ignores the plan.
 */
package app.splitpayment.accept

import android.view.View
import app.payment.di.FilterOption
import com.telbetro.payment.select.ProfileSelectPaymentMethodScreen

class PaymentMethodClickListener(private val observer: PaymentMethodObserver) : View.OnClickListener {
    override fun onClick(v: View) {
        ProfileSelectPaymentMethodScreen.start(observer.screen, FilterOption.AllFilter)
    }
}
