/*
 * Renders the loaded split. When a model is present, it reveals the accept container, fills in the
 * upper-cased invitee name, a plural sharing title and the per-person amount, and enables decline.
 * When an error message is present, it shows a snackbar whose retry action reloads the split guest
 * through the screen.
 */
package app.splitpayment.accept

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.util.addAction as setSnackbarAction
import com.google.android.material.snackbar.Snackbar
import com.telbetro.R
import com.telbetro.split.payment.accept.AcceptSplitPaymentScreen
import com.telbetro.widgets.LoadingButton
import kotlin.math.roundToLong

class AcceptStateObserver(private val screen: AcceptSplitPaymentScreen) : Observer<AcceptSplitViewState?> {
    override fun onChanged(viewState: AcceptSplitViewState?) {
        viewState?.model?.let { state ->
            val acceptContainer = screen.findViewById<ConstraintLayout>(ResourceIds.acceptContainer)
            acceptContainer.visibility = View.VISIBLE

            val name = screen.findViewById<TextView>(ResourceIds.inviteName)
            // toUpperCase uses the default locale.
            name.text = screen.getString(R.string.accept_split_invite_name, state.inviteeName.toUpperCase())

            val title = screen.findViewById<TextView>(ResourceIds.paymentTitle)
            // The count excludes one person from totalGuests and is used both to pick the plural
            // form and as the format argument; e.g. 4 total gives 3.
            title.text = screen.resources.getQuantityString(
                R.plurals.accept_split_shared_amount,
                state.totalGuests - 1,
                state.totalGuests - 1
            )

            val amount = screen.findViewById<TextView>(ResourceIds.paymentAmount)
            // Per-person share in whole units, from the total divided by all guests and rounded,
            // e.g. 118 / 4 = 29.5 rounds to 30.
            amount.text =
                screen.getString(R.string.accept_split_ammount, state.amountCurrency, (state.amountTotal.toFloat() / state.totalGuests).roundToLong())

            val declineButton = screen.findViewById<LoadingButton>(ResourceIds.decline)
            declineButton.isEnabled = true
        }
        viewState?.errorMessage?.let { errorMessage ->
            val layout = screen.findViewById<FrameLayout>(ResourceIds.container)
            val fullErrorMessage = errorMessage

            // Indefinite, so the error stays on screen until it is dismissed or retried.
            val snackbar = Snackbar.make(layout, fullErrorMessage, Snackbar.LENGTH_INDEFINITE)
            snackbar.setSnackbarAction(
                screen.getString(R.string.retry_cta),
                listener = {
                    screen.reloadSplitGuest()
                }
            )
            snackbar.show()
        }
    }
}
