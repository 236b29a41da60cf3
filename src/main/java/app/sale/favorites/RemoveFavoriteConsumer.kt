/*
 * Subscription hook for a favourite removal that drops the item from favorites as soon as the
 * removal is subscribed, before any result arrives.
 */
package app.sale.favorites

import app.yacht.list.ListSaleYachtDecorator
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RemoveFavoriteConsumer(
        private val viewModel: FavoriteSaleYachtsViewModel,
        private val item: ListSaleYachtDecorator
) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        // Matching uses the decorator's equals, and the list is not republished here.
        viewModel.favorites = viewModel.favorites.filter { it != item }
    }
}
