/*
 * Declares reservation lookups: paged upcoming and past listings, and one reservation loaded by
 * id.
 */
package app.booking.events

import app.paging2.PagingListing
import io.reactivex.Single

interface ReservationQueries{
    fun loadUpcoming(): PagingListing<Reservation>
    fun loadPast(): PagingListing<Reservation>
    fun loadById(id: Long): Single<Reservation>
}
