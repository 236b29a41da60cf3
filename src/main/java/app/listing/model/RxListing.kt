package app.listing.model

import androidx.paging.PagedList
import app.paging2.PagingNetworkState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Data class with nullable Rx helpers for Listing.
 */
data class RxListing<T>(
    // the stream of paged lists for the UI to observe
    val pagedList: Observable<PagedList<T>>,
    // represents the network request status to show to the user
    val networkState: Flowable<PagingNetworkState>,
    // represents the refresh status to show to the user. Separate from networkState, this
    // value is importantly only when refresh is requested.
    val refreshState: Flowable<PagingNetworkState>,
    // refreshes the data
    val refresh: Completable? = null,
    // retries any failed requests.
    val retry: io.reactivex.subjects.BehaviorSubject<io.reactivex.functions.Action>)
