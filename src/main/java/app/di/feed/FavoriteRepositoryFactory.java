/*
 * Assembles a favourites store from a FavoriteApi and an ErrorMessageMapper taken from their
 * providers. It builds a FavoriteDataSourceFactory from them, wraps the API and that factory in a
 * FavoriteYachtsRepository, and wraps the repository in the FavoriteYachtStore it returns. Each
 * get() builds the whole chain anew, so two calls yield independent stores with separate data
 * source factories.
 */
package app.di.feed;

import com.telbetro.data.favorite.FavoriteApi;

import app.di2.ErrorMessageMapper;
import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.yacht.favorite2.FavoriteYachtStore;

import dagger.internal.Preconditions;

public final class FavoriteRepositoryFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<FavoriteApi> apiProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;

    public FavoriteRepositoryFactory(FeedSettings module, javax.inject.Provider<FavoriteApi> apiProvider,
                                     javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per call. Whether it returns a fresh or a shared object is
        // decided by the provider, not here.
        FavoriteApi api = apiProvider.get();
        ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
        // One FavoriteApi instance goes to both the data source factory and the repository. A new
        // io.reactivex.disposables.CompositeDisposable is created for each store rather than shared.
        FavoriteDataSourceFactory dataSourceFactory =
                new FavoriteDataSourceFactory(api, new io.reactivex.disposables.CompositeDisposable(), errorMessageMapper);
        FavoriteYachtStore store = new FavoriteYachtStore(new FavoriteYachtsRepository(api, dataSourceFactory));
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

}
