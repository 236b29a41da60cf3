/*
 * Builds the detail screen's favourites store on each get, with the same chain as
 * FeedsModule.favoritesInteractor. A paging source factory gets a fresh CompositeDisposable and
 * the graph's NetworkErrorHandler as its error mapper. It is wrapped in a
 * FavoriteYachtsRepository, and that repository is wrapped in the store.
 */
package app.core.detail.di;

import com.telbetro.data.favorite.FavoriteApi;

import app.checkout.detail2.DetailModule;
import app.core.data.network.NetworkErrorHandler;
import app.yacht.favorite2.FavoriteYachtStore;
import app.di2.ErrorMessageMapper;
import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The favourites of the signed-in user over the graph's FavoriteApi.
 */
public final class DetailModuleFavoritesInteractorFactory implements dagger.internal.Factory<FavoriteYachtStore> {
    private final DetailModule module;
    private final javax.inject.Provider<FavoriteApi> favoriteApi;
    private final javax.inject.Provider<NetworkErrorHandler> networkErrorHandler;

    public DetailModuleFavoritesInteractorFactory(DetailModule module, javax.inject.Provider<FavoriteApi> favoriteApi,
            javax.inject.Provider<NetworkErrorHandler> networkErrorHandler) {
        this.module = module;
        this.favoriteApi = favoriteApi;
        this.networkErrorHandler = networkErrorHandler;
    }

    @Override
    public FavoriteYachtStore get() {
        // The API is drawn once and reused below. The data source factory and the repository
        // therefore work through the same API object, not through two separate provider results.
        FavoriteApi api = favoriteApi.get();
        FavoriteDataSourceFactory dataSourceFactory = new FavoriteDataSourceFactory(api, new CompositeDisposable(),
                (ErrorMessageMapper) networkErrorHandler.get());
        return new FavoriteYachtStore(new FavoriteYachtsRepository(api, dataSourceFactory));
    }
}
