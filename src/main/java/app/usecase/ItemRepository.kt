package app.usecase

import e.a.x.comparison.ComparableYacht
import x0.d.b
import x0.d.f

/**
 * Repository contract for the stored items.
 */
interface ItemRepository {

    /**
     * Clears the stored items.
     */
    fun clearItems(): b

    /**
     * Returns a stream of the stored items.
     */
    fun observeItems(): f<List<ComparableYacht>>

    /**
     * Saves the supplied [yacht].
     */
    fun addItem(yacht: ComparableYacht): b

    /**
     * Removes the supplied [yacht].
     */
    fun removeItem(yacht: ComparableYacht): b

    /**
     * Removes the item matching the supplied [id].
     */
    fun removeItemById(id: Long): b
}
