/*
 * Reacts to the outcome of accepting a split. On success it opens the confirmation screen with the
 * server's message and closes this screen; on failure it shows the message in a snackbar over the
 * container layout. A null state is ignored.
 */
package app.splitpayment.accept

import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.util.showMessage as showSnackbar
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.telbetro.split.payment.accept.ConfirmAcceptSplitScreen

class AcceptResultObserver(private val screen: AcceptSplitPaymentScreen) : Observer<AcceptSplitState?> {
    override fun onChanged(acceptState: AcceptSplitState?) {
        acceptState?.let { state ->
            if (state.acceptSuccessful) {
                val intent = Intent(screen, ConfirmAcceptSplitScreen::class.java)
                    .putExtra("accept_message", state.statusMessage)

                screen.startActivity(intent)
                // Finishing after the start removes the accept screen from the back stack.
                screen.finish()
            } else {
                val layout = screen.findViewById<FrameLayout>(ResourceIds.container)
                layout.showSnackbar(state.statusMessage, screen.assets)
            }
        }
    }
}
