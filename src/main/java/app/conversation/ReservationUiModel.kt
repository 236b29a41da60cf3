package app.conversation

import android.content.Context
import android.widget.TextView

/**
 * The conversation header shows the reservation's status the same way the lists do.
 */
object ReservationUiModel {

    fun bindStatus(
        context: Context,
        view: TextView,
        status: String?,
        confirmed: Boolean,
        reservationPaymentCurrencyType: String
    ) = app.conversation.bindStatus(context, view, status, confirmed, reservationPaymentCurrencyType)
}
