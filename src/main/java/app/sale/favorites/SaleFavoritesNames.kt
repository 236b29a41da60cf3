package app.sale.favorites

import app.sales.list.YachtListAdapter
import app.yacht.favorites.RemoveFavoriteYacht
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/** Removes a yacht from the user's favourites. */
internal val FavoriteSaleYachtsViewModel.removeFavoriteInteracrtor: RemoveFavoriteYacht
    get() = favoriteRemover

/** Removes the yacht from the favourites. */
internal fun RemoveFavoriteYacht.execute(id: Long): Completable = removeFavorite(id)

/** Positions of the rows whose heart was tapped. */
internal val YachtListAdapter.favoritedYachtPositionPublisher: PublishSubject<Int>
    get() = favoritedPositionPublisher

/** Positions of the rows that were tapped. */
internal val YachtListAdapter.selectedYachtPositionPublisher: PublishSubject<Int>
    get() = selectedPositionPublisher

/** Drops every held subscription and keeps the container usable (clear). */
internal fun CompositeDisposable.d() = clear()

/** Holds the subscription (add). */
internal fun CompositeDisposable.b(disposable: Disposable) = add(disposable)

/** Emits an item only after the given quiet time (debounce). */
internal fun <T> Observable<T>.r(timeout: Long, unit: TimeUnit): Observable<T> = debounce(timeout, unit)

/** Delivers the items on the given scheduler (observeOn). */
internal fun <T> Observable<T>.n(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** Runs the work on the given scheduler (subscribeOn). */
internal fun Completable.k(scheduler: Scheduler): Completable = subscribeOn(scheduler)
