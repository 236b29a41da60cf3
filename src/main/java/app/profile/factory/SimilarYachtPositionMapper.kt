/*
 * Turns a clicked adapter position back into the yacht shown at that position.
 */
package app.profile.factory

import app.yacht.model.SaleYacht
import io.reactivex.functions.Function

class SimilarYachtPositionMapper(private val adapter: SimilarYachtsAdapter) : Function<Int, SaleYacht> {
    /**
     * Reads the adapter's current list at call time, so a position outside that list throws
     * IndexOutOfBoundsException.
     */
    override fun apply(position: Int): SaleYacht = adapter.currentList[position]
}
