package e.a.splitpayment

import app.booking.events.Reservation

/**
 * The reservation's id, as the split screens pass it on.
 */
val Reservation.reservationId: Long
    get() = id
