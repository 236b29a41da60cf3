package app.yacht.favorite2

import app.paging2.RxPagingListing
import app.search.Yacht
import x0.d.b0.j
import x0.d.s

interface FavoriteYachtRepository {

    fun loadFavoriteId(userId: Long): s<String>
    fun loadFavoriteName(userId: Long): s<String>
    /**
     * Callers choose the paged item type T through mapper.
     */
    fun <T> query(mapper: j<Yacht, T>): RxPagingListing<T>
}
