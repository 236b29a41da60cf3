/*
 * Turns a REST split into a domain split, replacing each missing field with a default and
 * converting any nested reservation through one shared ReservationMapper.
 */
package app.split.payment

import app.booking.Converter
import app.charters.ReservationMapper
import e.a.x.split.Split as SplitGuest

class SplitGuestMapper : Converter<RestSplit, SplitGuest> {

    private val sharedMapper = ReservationMapper()

    /**
     * A missing id becomes 0 and a missing status becomes "declined".
     */
    override fun convert(from: RestSplit): SplitGuest =
        SplitGuest(
            from.id ?: 0,
            from.name ?: "",
            from.phone ?: "",
            from.emails ?: emptyList(),
            from.status ?: "declined",
            from.restReservation?.let { sharedMapper.convert(it) }
        )
}
