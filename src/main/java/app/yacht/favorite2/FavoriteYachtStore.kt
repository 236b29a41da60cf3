package app.yacht.favorite2

import x0.d.s

/**
 * Adds nothing to the repository; both calls forward userId unchanged.
 */
class FavoriteYachtStore(private val repository: FavoriteYachtRepository) {

    fun loadFavoriteId(userId: Long): s<String> = repository.loadFavoriteId(userId)
    fun loadFavoriteName(userId: Long) = repository.loadFavoriteName(userId)
}
