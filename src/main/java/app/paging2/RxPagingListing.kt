package app.paging2

import androidx.paging.PagedList
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Container class for the streams of a paged list.
 *
 * It also includes two streams [networkState] and [refreshState] that can emit a value
 * representing the current status of a request.
 *
 * Retry requests can be signalled by pushing an action into [retry].
 */
class RxPagingListing<T>(
        val pagedList: Observable<PagedList<T>>,
        val networkState: Flowable<PagingNetworkState>,
        val refreshState: Flowable<PagingNetworkState>,
        refresh: io.reactivex.Completable? = null,
        val retry: io.reactivex.subjects.BehaviorSubject<io.reactivex.functions.Action>
)
