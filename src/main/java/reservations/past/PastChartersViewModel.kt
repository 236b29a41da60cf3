/*
 * Exposes the repository's past-reservation listing as paged data and load state for the fragment
 * to observe. loadPast() runs once per view-model instance, and both LiveData fields come from
 * that same listing, which also handles retries.
 */
package reservations.past

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base3.DisposableViewModel
import app.booking.events.Reservation
import app.booking.events.ReservationQueries
import app.paging2.PagingListing
import app.paging2.PagingNetworkState
import io.reactivex.disposables.CompositeDisposable

class PastChartersViewModel(charterRepository: ReservationQueries,
                            compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

  val charters: PagingListing<Reservation> = charterRepository.loadPast()

  val pagedCharters: LiveData<PagedList<Reservation>> = charters.pagedList
  val loadState: LiveData<PagingNetworkState> = charters.networkState

}
