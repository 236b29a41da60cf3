/*
 * Maps a clicked position to the adapter's reservation and throws when no item is loaded there.
 */
package app.charters.list

import app.booking.events.Reservation
import io.reactivex.functions.Function

class ChartersItemMapper(private val adapter: ReservationsAdapter) : Function<Int, Reservation> {
    override fun apply(position: Int): Reservation {
        return adapter.getItem(position)!!
    }
}
