package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * Container class for the [LiveData] of a paged list.
 *
 * It also includes two properties [networkState] and [refreshState] that can hold a value
 * representing the current status of a request, and the [refresh] and [retry] callbacks.
 */
data class PagingListing<T>(
        val pagedList: LiveData<PagedList<T>>,
        val networkState: LiveData<PagingNetworkState>,
        val refreshState: LiveData<PagingNetworkState>,
        val refresh: () -> Unit,
        val retry: () -> Unit
)
