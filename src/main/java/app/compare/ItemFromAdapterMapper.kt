/*
 * Rx function that returns the adapter's current yacht at a given position.
 */
package app.compare

import io.reactivex.functions.Function

class ItemFromAdapterMapper(private val adapter: ComparableYachtAdapter): Function<Int, ViewComparableYacht> {
    override fun apply(t: Int): ViewComparableYacht {
        return adapter.currentList[t]
    }
}
