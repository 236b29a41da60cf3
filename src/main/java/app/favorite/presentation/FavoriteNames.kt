package app.favorite.presentation

import android.widget.TextView
import app.yacht.favorite2.FavoriteYachtStore
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** A favourite yacht row's data, as the click handlers receive it. */
typealias TimeSliderState = PresentationFavoriteYacht

/** The id the detail screen opens a yacht by: its slug. */
internal val PresentationFavoriteYacht.id: String
    get() = yachtSlug

/** Removes the yacht from the favourites and emits the server's message. */
internal fun FavoriteYachtStore.removeFavorite(yachtId: Long): Single<String> = loadFavoriteName(yachtId)

/** Emits the value to the subject's observers (onNext). */
internal fun <T> Subject<T>.e(value: T) = onNext(value)

internal val FavoriteYachtViewHolder.yachtName: TextView
    get() = nameView

internal val FavoriteYachtViewHolder.yachtNoMemberPriceLabel: TextView
    get() = nonMemberPriceLabelView

internal val FavoriteYachtViewHolder.yachtNoMemberPrice: TextView
    get() = nonMemberPriceView

/** The state of the first page load. */
internal val FavoriteYachtViewModel.initialLoad: app.base3.ActionLiveData<app.paging2.PagingNetworkState>
    get() = refreshState

/** The paged favourite yachts to show. */
internal val FavoriteYachtViewModel.permittedYachts: androidx.lifecycle.MutableLiveData<androidx.paging.PagedList<PresentationFavoriteYacht>>
    get() = yachts

/** Emits the yacht each time a favourite is removed, so the list reloads. */
internal val FavoriteYachtViewModel.timeSlider: app.base3.ActionLiveData<PresentationFavoriteYacht>
    get() = unfavoriteSuccess

/** Messages to show the user as a toast. */
internal val FavoriteYachtViewModel.announceEvents: app.base3.ActionLiveData<String>
    get() = errorMessage

/** Shows the state row for the given load state. */
internal fun FavoriteYachtAdapter.setNetworkState(state: app.paging2.PagingNetworkState) = updateNetworkState(state)

/** Shows the given page list (submitList). */
internal fun FavoriteYachtAdapter.d(list: androidx.paging.PagedList<PresentationFavoriteYacht>) = submitList(list)

/** The page list shown now (currentList). */
internal fun FavoriteYachtAdapter.b(): androidx.paging.PagedList<PresentationFavoriteYacht>? = currentList

/** The source the page list loads from (dataSource). */
internal fun <T : Any> androidx.paging.PagedList<T>.r(): androidx.paging.DataSource<*, T> = dataSource

/** Drops the loaded pages so the list loads again (invalidate). */
internal fun androidx.paging.DataSource<*, *>.c() = invalidate()

/** Shows the snackbar (show). */
internal fun com.google.android.material.snackbar.Snackbar.j() = show()

/** Positions of the tapped rows. */
internal val FavoriteYachtAdapter.selectedYachtPositionPublisher: PublishSubject<Int>
    get() = selectedPositionPublisher

/** Positions of the rows whose heart was tapped. */
internal val FavoriteYachtAdapter.unfavoriteYachtPositionPublisher: PublishSubject<Int>
    get() = unfavoritePositionPublisher

/**
 * Hands each tapped row's yacht to the handler. The mappers look yachts up by position and are
 * typed as nullable; RxJava never emits null, so every yacht reaches the handler.
 */
internal fun <T : Any> io.reactivex.Flowable<T?>.subscribe(consumer: io.reactivex.functions.Consumer<Any>): io.reactivex.disposables.Disposable =
    subscribe { item -> item?.let { consumer.accept(it) } }
