package app.listing.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.paging2.PagingNetworkState

/**
 * Data class with LiveData helpers for Listing.
 */
data class LiveDataListing<T>(
  // the LiveData of paged lists for the UI to observe
  val pagedList: LiveData<PagedList<T>>,
  // represents the network request status to show to the user
  val networkState: LiveData<PagingNetworkState>,
  // represents the refresh status to show to the user. Separate from networkState, this
  // value is importantly only when refresh is requested.
  val refreshState: LiveData<PagingNetworkState>,
  // refreshes the whole data and fetches it from scratch.
  val refresh: () -> Unit,
  // retries any failed requests.
  val retry: () -> Unit
)
