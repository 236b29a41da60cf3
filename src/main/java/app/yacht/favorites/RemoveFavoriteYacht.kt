/*
 * Removes a yacht from favorites through the repository, dropping the returned value and
 * subscribing on the IO scheduler.
 */
package app.yacht.favorites

import app.yacht.repository.YachtRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

open class RemoveFavoriteYacht(private val repository: YachtRepository) {

    fun removeFavorite(id: Long): Completable =
        repository.removeFavoriteYacht(id).ignoreElement().subscribeOn(Schedulers.io())
}
