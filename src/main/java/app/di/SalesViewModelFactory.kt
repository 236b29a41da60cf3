/*
 * Builds the two sales list view models from one shared set of injected loaders, repositories and
 * actions. create compares the requested class against each view model in turn and builds the
 * first match with the dependencies it needs. It then casts that match to T, which the
 * UNCHECKED_CAST suppression covers.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as SessionRepository
import app.data.profile.CreditIdsRepository
import app.failure.FailureHandler
import app.sale.favorites.FavoriteSaleYachtsViewModel
import app.sales.list.SearchSalesYachtViewModel
import app.yacht.favorites.AddFavoriteYacht
import app.yacht.favorites.RemoveFavoriteYacht
import app.yacht.favorites.SaleYachtPageLoader
import app.yacht.model.SaleYachtListLoader
import io.reactivex.disposables.CompositeDisposable

@Suppress("UNCHECKED_CAST")
class SalesViewModelFactory(
    private val salesYachtInteractor: SaleYachtListLoader,
    private val failureHandler: FailureHandler,
    private val addFavoriteInteracrtor: AddFavoriteYacht,
    private val removeFavoriteInteracrtor: RemoveFavoriteYacht,
    private val favoritesYachtInteractor: SaleYachtPageLoader,
    private val observeFavoriteSaleYachtInteractor: CreditIdsRepository,
    private val authenticatorManager: SessionRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // and the first branch that matches wins.
        return when {
            modelClass.isAssignableFrom(FavoriteSaleYachtsViewModel::class.java) -> {
                // Each view model built here gets its own new CompositeDisposable instance, so no
                // two instances share one.
                FavoriteSaleYachtsViewModel(
                    CompositeDisposable(),
                    favoritesYachtInteractor,
                    failureHandler,
                    removeFavoriteInteracrtor,
                    authenticatorManager,
                    observeFavoriteSaleYachtInteractor
                )
            }

            modelClass.isAssignableFrom(SearchSalesYachtViewModel::class.java) -> {
                SearchSalesYachtViewModel(
                    CompositeDisposable(),
                    salesYachtInteractor,
                    failureHandler,
                    addFavoriteInteracrtor,
                    removeFavoriteInteracrtor,
                    observeFavoriteSaleYachtInteractor,
                    authenticatorManager
                )
            }

            else -> {
                // Any other requested class fails here rather than getting a view model of the
                // wrong type.
                throw IllegalArgumentException("Unhandled view model key")
            }
        } as T
    }
}
