package app.location.list

import android.view.ViewGroup
import app.list.touch.PagingNetworkStateViewHolder
import app.paging2.PagingNetworkState
import io.reactivex.subjects.PublishSubject

/** The success state, after which the list shows no network state row. */
internal val PagingNetworkState.Factory.StateSuccess: PagingNetworkState
    get() = PagingNetworkState.success

/** A network state row whose retry button emits on [retryClicks]. */
internal fun PagingNetworkStateViewHolder(parent: ViewGroup, retryClicks: PublishSubject<Unit>): PagingNetworkStateViewHolder =
    PagingNetworkStateViewHolder(parent) { retryClicks.onNext(Unit) }
