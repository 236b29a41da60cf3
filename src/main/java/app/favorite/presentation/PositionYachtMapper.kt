/*
 * Looks up the yacht at a given adapter position, giving null where the paged list has no loaded
 * item.
 */
package app.favorite.presentation

import io.reactivex.functions.Function

class PositionYachtMapper(private val adapter: FavoriteYachtAdapter) : Function<Int, PresentationFavoriteYacht?> {
    override fun apply(position: Int): PresentationFavoriteYacht? =
        adapter.getItem(position)
}
