/*
 * Ends the decline flow for a non-null state. It first stops the decline button's loading. On
 * success, it shows the message as a long toast and closes the screen; on failure, it shows the
 * message in a snackbar and leaves the screen open.
 */
package app.splitpayment.accept

import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.util.showMessage as showSnackbar
import app.util.ViewUtils.showToast
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.telbetro.widgets.LoadingButton

class DeclineStateObserver(private val screen: AcceptSplitPaymentScreen) : Observer<DeclineSplitState?> {
    override fun onChanged(declineState: DeclineSplitState?) {
        declineState?.let { state ->
            val declineButton = screen.findViewById<LoadingButton>(ResourceIds.decline)
            // Stopped in both outcomes so the button is usable again after a failure.
            declineButton.stopLoading()

            if (state.declineSuccessful) {
                showToast(
                    activity = screen,
                    message = state.statusMessage,
                    duration = Toast.LENGTH_LONG
                )

                // The toast stays visible after the screen finishes.
                screen.finish()
            } else {
                val layout = screen.findViewById<FrameLayout>(ResourceIds.container)
                layout.showSnackbar(state.statusMessage, screen.assets)
            }
        }
    }
}
