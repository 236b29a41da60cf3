/*
 * Action run when a favourite removal completes: it drops the bookmark from the session and posts
 * the favourites list as it stands, for example after RemoveFavoriteConsumer has filtered it.
 */
package app.sale.favorites

import app.yacht.list.ListSaleYachtDecorator
import io.reactivex.functions.Action

class FavoriteRemovalCompleteAction(
        private val viewModel: FavoriteSaleYachtsViewModel,
        private val item: ListSaleYachtDecorator
) : Action {
    override fun run() {
        viewModel.authenticatorManager.removeBookmark(item.saleYacht.id)
        viewModel.favoritesData.postValue(viewModel.favorites)
    }
}
