/*
 * Builds a FavoriteYachtViewModel by wiring its dependencies by hand. One FavoriteApi feeds both
 * the data source factory and the repository. The repository wraps that factory, and the store
 * wraps the repository. The view model then gets the repository and the store together, plus the
 * session and the error mapper.
 */
package app.favorite.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager as SessionRepository
import app.di2.ErrorMessageMapper
import app.favorite.FavoriteDataSourceFactory
import app.favorite.FavoriteYachtsRepository
import app.yacht.favorite2.FavoriteYachtStore
import com.telbetro.data.favorite.FavoriteApi
import io.reactivex.disposables.CompositeDisposable

class FavoriteViewModelFactory(
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val favoriteApi: FavoriteApi,
    private val authenticatorManager: SessionRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not checked; the result is always a FavoriteYachtViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T  {
        // This one CompositeDisposable goes to both the data source factory and the view model, so
        // all their subscriptions share a container.
        val compositeDisposable = CompositeDisposable()
        // Gets the same error mapper instance as the view model.
        val dataSourceFactory = FavoriteDataSourceFactory(
            api = favoriteApi,
            compositeDisposable = compositeDisposable,
            netWorkErrorHandler = netWorkErrorHandler
        )
        // The store built next wraps this repository, so both page from this one data source
        // factory.
        val favoriteRepository = FavoriteYachtsRepository(
            api = favoriteApi,
            favoriteDataSourceFactory = dataSourceFactory
        )
        val store = FavoriteYachtStore(
            favoriteYachtRepository = favoriteRepository
        )
        // Each create call builds a new chain. Only the three constructor arguments are shared
        // between view models.
        return FavoriteYachtViewModel(
            compositeDisposable = compositeDisposable,
            netWorkErrorHandler = netWorkErrorHandler,
            favoriteYachtRepository = favoriteRepository,
            favoriteManager = store,
            authenticatorManager = authenticatorManager
        ) as T
    }
}
