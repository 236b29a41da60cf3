/*
 * Marks a yacht as a favorite through the repository, dropping the returned value and subscribing
 * on the IO scheduler.
 */
package app.yacht.favorites

import app.yacht.repository.YachtRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

open class AddFavoriteYacht(private val repository: YachtRepository) {

    fun addFavorite(id: Long): Completable =
        repository.addFavoriteYacht(id).ignoreElement().subscribeOn(Schedulers.io())
}
