package app.usecase

import e.a.x.comparison.ComparableYacht
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Repository contract for the stored items.
 */
interface ItemRepository {

    /**
     * Clears the stored items.
     */
    fun clearItems(): Completable

    /**
     * Returns a stream of the stored items.
     */
    fun observeItems(): Flowable<List<ComparableYacht>>

    /**
     * Saves the supplied [yacht].
     */
    fun addItem(yacht: ComparableYacht): Completable

    /**
     * Removes the supplied [yacht].
     */
    fun removeItem(yacht: ComparableYacht): Completable

    /**
     * Removes the item matching the supplied [id].
     */
    fun removeItemById(id: Long): Completable
}
