/*
 * Forwards the favorite id and name loads for a user straight to the repository.
 */
package app.yacht.favorite2

import io.reactivex.Single

class FavoriteYachtStore(private val repository: FavoriteYachtRepository) {

    fun loadFavoriteId(userId: Long): Single<String> = repository.loadFavoriteId(userId)
    fun loadFavoriteName(userId: Long) = repository.loadFavoriteName(userId)
}
