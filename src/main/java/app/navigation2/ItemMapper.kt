package app.navigation2

import x0.d.b0.j

/**
 * Maps a clicked position to the component at that index in the adapter's list.
 */
class ItemMapper<T, R>(private val adapter: RightNavigationAdapter) : j<Int, RightNavigationComponent> {

    override fun apply(integer: Int): RightNavigationComponent {
        return adapter.a_5.f[integer] as RightNavigationComponent
    }
}
