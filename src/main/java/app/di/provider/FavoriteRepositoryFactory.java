package app.di.provider;

import app.di2.ErrorMessageMapper;
import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.yacht.favorite2.FavoriteYachtStore;
import com.telbetro.data.favorite.FavoriteApi;
import e.n.t;
import v0.c.c;
import x0.d.z.b;
import y0.a.a;
import z0.z.c.l;

public final class FavoriteRepositoryFactory implements c {
    public final a<FavoriteApi> api;

    public final a<ErrorMessageMapper> errorHandler;

    public FavoriteRepositoryFactory(
            a<FavoriteApi> api,
            a<ErrorMessageMapper> errorHandler) {
        this.api = api;
        this.errorHandler = errorHandler;
    }

    @Override
    public Object get() {
        FavoriteApi favoriteApi = this.api.get();
        ErrorMessageMapper errorMapper = this.errorHandler.get();
        l.f(favoriteApi, "favoriteApi");
        l.f(errorMapper, "netWorkErrorHandler");
        // The same favoriteApi instance backs both the data source factory and the repository.
        // Each call creates a new b.
        FavoriteDataSourceFactory dataSourceFactory = new FavoriteDataSourceFactory(favoriteApi, new b(), errorMapper);
        // The store wraps a repository built over that same API.
        FavoriteYachtStore store = new FavoriteYachtStore(new FavoriteYachtsRepository(favoriteApi, dataSourceFactory));
        t.X(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
