/*
 * Handles the result of an unfavorite request: a non-null result posts the removed item and drops
 * its id from favorites, and a non-null error posts a message, so both run if both are present.
 */
package app.favorite.presentation

import io.reactivex.functions.BiConsumer

class FavoriteActionConsumer(
    private val viewModel: FavoriteYachtViewModel,
    private val item: PresentationFavoriteYacht
) :
    BiConsumer<String?, Throwable?> {
    override fun accept(t1: String?, t2: Throwable?) {
        t1?.let {
            viewModel.unfavoriteSuccess.postValue(item)
            viewModel.authenticatorManager.removeFavorite(item.yachtId)
        }
        t2?.let {
            viewModel.errorMessage.postValue(viewModel.getErrorMessage(it))
        }
    }
}
