/*
 * Exposes the repository's upcoming-reservation listing as paged data and load state for the
 * fragment to observe. loadUpcoming() runs once per view-model instance, and both LiveData fields
 * come from that same listing, which also handles retries.
 */
package reservations.upcoming

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base3.DisposableViewModel
import app.booking.events.Reservation
import app.booking.events.ReservationQueries
import app.paging2.PagingListing
import app.paging2.PagingNetworkState
import io.reactivex.disposables.CompositeDisposable

class UpcomingChartersViewModel constructor(charterRepository: ReservationQueries,
                                            compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

  val charters: PagingListing<Reservation> = charterRepository.loadUpcoming()

  val pagedCharters: LiveData<PagedList<Reservation>> = charters.pagedList

  val loadState: LiveData<PagingNetworkState> = charters.networkState

}
