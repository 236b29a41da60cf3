/*
 * Shows the progress bar while the observed loading value is true and hides it otherwise.
 */
package app.splitpayment.accept

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen

class ProgressObserver(private val screen: AcceptSplitPaymentScreen) : Observer<Boolean?> {
    override fun onChanged(isInProgress: Boolean?) {
        var progressBar = screen.findViewById<ProgressBar>(ResourceIds.progressBar)
        // Null counts as not loading, and GONE also frees the bar's layout space.
        progressBar.visibility = if (isInProgress == true) View.VISIBLE else View.GONE
    }
}
