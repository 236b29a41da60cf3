/*
 * Rx function that maps a clicked position to the adapter's current item at that index.
 */
package app.navigation2

import io.reactivex.functions.Function

class ItemMapper(private val adapter: RightNavigationAdapter) : Function<Int, RightNavigationComponent> {

    override fun apply(integer: Int): RightNavigationComponent {
        return adapter.currentList[integer] as RightNavigationComponent
    }
}
