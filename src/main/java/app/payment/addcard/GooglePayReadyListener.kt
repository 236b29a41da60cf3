package app.payment.addcard

import android.widget.LinearLayout
import app.base.ResourceIds
import app.payment.di.FilterOption
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.telbetro.payment.add.AddPaymentMethodScreen
import app.util.hide as hideView
import app.util.show as showView

/***
 * @Param  screen, AddPaymentMethodScreen
 *
 * @Description: Shows the button that adds a card from GooglePay when GooglePay is ready
 * and the bank filter is not selected, otherwise hides it
 */
class GooglePayReadyListener(private val screen:AddPaymentMethodScreen) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        try {
            // getResult rethrows a task failure as ApiException, caught below. A null result
            // counts as not ready.
            val result = task.getResult(ApiException::class.java)
            // filterMode is read once, when the task completes. Changing the filter later does not
            // re-run this check.
            if (result == true && screen.filterMode != FilterOption.BankFilter) {
                screen.findViewById<LinearLayout>(ResourceIds.addGooglePayCardCta).showView()
                screen.findViewById<LinearLayout>(ResourceIds.addGooglePayCardCta).setOnClickListener{
                    val googlePayDelegate = screen.paymentsClient
                    // The payment data arrives in the screen's activity result under the request
                    // code below, so the screen must check for the same number.
                    AutoResolveHelper.resolveTask(
                        googlePayDelegate.paymentsClient.loadPaymentData(googlePayDelegate.paymentDataRequest),
                        screen,
                        3451 // request code of the payment data result
                    )
                }
            } else {
                // Hide Google Pay button
                screen.findViewById<LinearLayout>(ResourceIds.addGooglePayCardCta).hideView()
            }
        } catch (exception: ApiException) {
            // On failure the button is neither shown nor hidden, so it keeps whatever visibility
            // the layout gave it.
            exception.printStackTrace()
        }
    }
}
