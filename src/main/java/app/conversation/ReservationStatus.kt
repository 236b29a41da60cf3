package app.conversation

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telbetro.R

/**
 * Shows a reservation's status on [view]. A confirmed reservation still pending on a crypto
 * payment reads as awaiting payment; the known statuses get their label and any other status is
 * shown as sent. Without a status the view is hidden.
 */
fun bindStatus(
    context: Context,
    view: TextView,
    status: String?,
    confirmed: Boolean,
    reservationPaymentCurrencyType: String
) {
    if (status.isNullOrEmpty()) {
        view.visibility = View.GONE
        return
    }
    view.visibility = View.VISIBLE
    view.text = when (status) {
        "pending" -> if (confirmed && reservationPaymentCurrencyType == "crypto") {
            context.getString(R.string.reservation_status_awaiting_payment)
        } else {
            context.getString(R.string.reservation_status_pending)
        }
        "approved" -> context.getString(R.string.reservation_status_approved)
        "declined" -> context.getString(R.string.reservation_status_declined)
        "canceled" -> context.getString(R.string.reservation_status_canceled)
        "charge_error" -> context.getString(R.string.reservation_status_charge_error)
        "timed_out" -> context.getString(R.string.reservation_status_timed_out)
        else -> status
    }
}
