package app.paging2

import t0.x.k
import x0.d.f
import x0.d.m

/**
 * Container class for the streams of a paged list.
 *
 * It also includes two streams [networkState] and [refreshState] that can emit a value
 * representing the current status of a request.
 *
 * Retry requests can be signalled by pushing an action into [retry].
 */
class RxPagingListing<T>(
        val pagedList: m<k<T>>,
        val networkState: f<PagingNetworkState>,
        val refreshState: f<PagingNetworkState>,
        refresh: x0.d.b? = null,
        val retry: x0.d.f0.a<x0.d.b0.a>
)
