/*
 * Opens payment method selection from the bank account view. For a multi_day plan the list is
 * limited to bank accounts; otherwise all methods are allowed.
 */
package app.splitpayment.accept

import android.view.View
import app.payment.di.FilterOption
import com.telbetro.payment.select.ProfileSelectPaymentMethodScreen

class MethodSelectClickListener(private val observer: BankAccountObserver) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast assumes the screen's view model is an AcceptSplitViewModel.
        val vm = observer.screen.getViewModel() as AcceptSplitViewModel
        val filter =
            if (vm.paymentPlan == "multi_day") {
                FilterOption.BankFilter
            } else {
                FilterOption.AllFilter
            }

        ProfileSelectPaymentMethodScreen.start(observer.screen, filter)
    }
}
