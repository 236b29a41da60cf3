/*
 * Rx function that looks up the adapter's item at a clicked position, possibly null.
 */
package locationfilter

import io.reactivex.functions.Function

class PositionToItemMapper(private val adapter: LocationFilterAdapter) : Function<Int, LocationFilter?> {
    override fun apply(position: Int): LocationFilter? {
        return adapter.getItem(position)
    }

}
