/*
 * Builds a FavoriteYachtStore from a FavoriteApi and an ErrorMessageMapper. get() null-checks both
 * resolved values, then wires the same API instance into a FavoriteDataSourceFactory and a
 * FavoriteYachtsRepository and wraps that repository in the store.
 */
package app.di.provider;

import app.di2.ErrorMessageMapper;
import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.yacht.favorite2.FavoriteYachtStore;
import com.telbetro.data.favorite.FavoriteApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRepositoryFactory implements Factory {
    public final Provider<FavoriteApi> api;

    public final Provider<ErrorMessageMapper> errorHandler;

    public FavoriteRepositoryFactory(
            Provider<FavoriteApi> api,
            Provider<ErrorMessageMapper> errorHandler) {
        this.api = api;
        this.errorHandler = errorHandler;
    }

    @Override
    public Object get() {
        FavoriteApi favoriteApi = this.api.get();
        ErrorMessageMapper errorMapper = this.errorHandler.get();
        Intrinsics.checkNotNullParameter(favoriteApi, "favoriteApi");
        // The label string is the parameter name reported if the mapper is null.
        Intrinsics.checkNotNullParameter(errorMapper, "netWorkErrorHandler");
        // Each call gives the data source factory its own new CompositeDisposable, so its
        // subscriptions are not shared with any other store built here.
        FavoriteDataSourceFactory dataSourceFactory = new FavoriteDataSourceFactory(favoriteApi, new CompositeDisposable(), errorMapper);
        FavoriteYachtStore store = new FavoriteYachtStore(new FavoriteYachtsRepository(favoriteApi, dataSourceFactory));
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
