/*
 * Maps a row click position to the adapter's current item at that position; an out-of-range
 * position throws.
 */
package app.sales.list

import app.yacht.list.ListSaleYachtDecorator
import io.reactivex.functions.Function

class SelectedYachtMapper(private val adapter: YachtListAdapter) : Function<Int, ListSaleYachtDecorator?> {
    @Throws(Exception::class)
    override fun apply(position: Int): ListSaleYachtDecorator? {
        return adapter.differ.currentList[position]
    }
}
