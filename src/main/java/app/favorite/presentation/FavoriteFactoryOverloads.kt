package app.favorite.presentation

import app.di2.ErrorMessageMapper
import app.favorite.FavoriteDataSourceFactory
import app.favorite.FavoriteYachtsRepository
import app.yacht.favorite2.FavoriteYachtRepository
import app.yacht.favorite2.FavoriteYachtStore
import com.telbetro.data.favorite.FavoriteApi
import io.reactivex.disposables.CompositeDisposable

/** The favourites page source factory, with the argument names the view-model factory uses. */
internal fun FavoriteDataSourceFactory(
    api: FavoriteApi,
    compositeDisposable: CompositeDisposable,
    netWorkErrorHandler: ErrorMessageMapper
): FavoriteDataSourceFactory = FavoriteDataSourceFactory(
    favoriteApi = api,
    compositeDisposable = compositeDisposable,
    netWorkErrorHandler = netWorkErrorHandler
)

/** The favourites repository, with the argument names the view-model factory uses. */
internal fun FavoriteYachtsRepository(
    api: FavoriteApi,
    favoriteDataSourceFactory: FavoriteDataSourceFactory
): FavoriteYachtsRepository = FavoriteYachtsRepository(
    favoriteApi = api,
    dataSourceFactory = favoriteDataSourceFactory
)

/** The favourites store, with the argument name the view-model factory uses. */
internal fun FavoriteYachtStore(favoriteYachtRepository: FavoriteYachtRepository): FavoriteYachtStore =
    FavoriteYachtStore(repository = favoriteYachtRepository)
