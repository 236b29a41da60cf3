package e.a.x.split

import app.booking.events.Reservation

/**
 * El tipo de dato para un guest de un split.
 */
data class Split(
        val id: Long,
        val name: String,
        val phone: String,
        val emails: List<String>,
        val status: String,
        val restReservation: Reservation?
)
