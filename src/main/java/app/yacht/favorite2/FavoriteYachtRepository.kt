/*
 * Declares loads of a user's favorite id and name as Singles, plus a paged query that maps each
 * Yacht through the given Function.
 */
package app.yacht.favorite2

import app.paging2.RxPagingListing
import app.search.Yacht
import io.reactivex.functions.Function
import io.reactivex.Single

interface FavoriteYachtRepository {

    fun loadFavoriteId(userId: Long): Single<String>
    fun loadFavoriteName(userId: Long): Single<String>
    fun <T> query(mapper: Function<Yacht, T>): RxPagingListing<T>
}
