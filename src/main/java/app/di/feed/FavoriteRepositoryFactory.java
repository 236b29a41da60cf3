package app.di.feed;

import com.telbetro.data.favorite.FavoriteApi;

import app.di2.ErrorMessageMapper;
import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.yacht.favorite2.FavoriteYachtStore;

import e.n.t;

/**
 * Each get() returns a new FavoriteYachtStore with its own repository and data source factory.
 */
public final class FavoriteRepositoryFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<FavoriteApi> apiProvider;
    public final y0.a.a<ErrorMessageMapper> databaseProvider;

    public FavoriteRepositoryFactory(FeedSettings module, y0.a.a<FavoriteApi> apiProvider,
                                     y0.a.a<ErrorMessageMapper> databaseProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        FavoriteApi api = apiProvider.get();
        ErrorMessageMapper errorMessageMapper = databaseProvider.get();
        // One FavoriteApi instance goes to both the data source factory and the repository. A new
        // x0.d.z.b is created for each store rather than shared.
        FavoriteDataSourceFactory dataSourceFactory =
                new FavoriteDataSourceFactory(api, new x0.d.z.b(), errorMessageMapper);
        FavoriteYachtStore store = new FavoriteYachtStore(new FavoriteYachtsRepository(api, dataSourceFactory));
        t.X(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

}
