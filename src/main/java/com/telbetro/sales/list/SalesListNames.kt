package com.telbetro.sales.list

import app.sales.list.YachtListAdapter
import app.yacht.favorites.AddFavoriteYacht
import app.yacht.favorites.RemoveFavoriteYacht
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Positions of the rows whose heart was tapped. */
internal val YachtListAdapter.favoritedYachtPositionPublisher: PublishSubject<Int>
    get() = favoritedPositionPublisher

/** Positions of the rows that were tapped. */
internal val YachtListAdapter.selectedYachtPositionPublisher: PublishSubject<Int>
    get() = selectedPositionPublisher

/** Removes the yacht from the favourites. */
internal fun RemoveFavoriteYacht.execute(id: Long): Completable = removeFavorite(id)

/** Adds the yacht to the favourites. */
internal fun AddFavoriteYacht.execute(id: Long): Completable = addFavorite(id)

/**
 * Hands each tapped row's item to the consumer. The mappers look items up by position and are
 * typed as nullable; RxJava never emits null, so every item reaches the consumer.
 */
internal fun <T : Any> Observable<T?>.subscribe(consumer: io.reactivex.functions.Consumer<Any>): io.reactivex.disposables.Disposable =
    subscribe { item -> item?.let { consumer.accept(it) } }
