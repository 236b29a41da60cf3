package app.login.email

import app.booking.events.Reservation
import app.session.Session

/** The reservation's id, under the name the split-payment handler reads. */
val Reservation.reservationId: Long
    get() = id

/** True while the user has no verified phone, so the account still needs the phone step. */
fun Session.needsAccountUpdate(): Boolean = isIncomplete()
