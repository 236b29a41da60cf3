/*
 * Maps an adapter position to the yacht shown there, or null when that position holds an unloaded
 * placeholder.
 */
package app.favorite.presentation

import io.reactivex.functions.Function

class IndexYachtMapper(private val adapter: FavoriteYachtAdapter) : Function<Int, PresentationFavoriteYacht?> {
    override fun apply(position: Int): PresentationFavoriteYacht? =
        adapter.getItem(position)
}
