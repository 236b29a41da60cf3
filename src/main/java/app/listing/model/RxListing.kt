package app.listing.model

import androidx.paging.PagedList
import app.paging2.PagingNetworkState
import x0.d.b
import x0.d.f
import x0.d.m

/**
 * Data class with nullable Rx helpers for Listing.
 */
data class RxListing<T>(
    // the stream of paged lists for the UI to observe
    val pagedList: m<PagedList<T>>,
    // represents the network request status to show to the user
    val networkState: f<PagingNetworkState>,
    // represents the refresh status to show to the user. Separate from networkState, this
    // value is importantly only when refresh is requested.
    val refreshState: f<PagingNetworkState>,
    // refreshes the data
    val refresh: b? = null,
    // retries any failed requests.
    val retry: x0.d.f0.a<x0.d.b0.a>)
