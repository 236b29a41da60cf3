package app.injection;

import com.telbetro.data.favorite.FavoriteApi;

import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.di2.ErrorMessageMapper;
import app.yacht.favorite2.FavoriteYachtStore;
import e.n.t;

/**
 * Builds a new FavoriteYachtStore on every get(). The data source factory and the repository share
 * the same FavoriteApi instance.
 */
public final class FavoriteApiFactory implements v0.c.c {
  public final ConfigModule module;
  public final y0.a.a<FavoriteApi> favoriteApiProvider;
  public final y0.a.a<ErrorMessageMapper> clientProvider;

  public FavoriteApiFactory(ConfigModule module, y0.a.a<FavoriteApi> favoriteApiProvider, y0.a.a<ErrorMessageMapper> clientProvider) {
    this.module = module;
    this.favoriteApiProvider = favoriteApiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    FavoriteApi favoriteApi = favoriteApiProvider.get();
    ErrorMessageMapper errorMessageMapper = clientProvider.get();
    // Each call gets its own fresh second argument, so stores built by different calls share none.
    FavoriteDataSourceFactory dataSourceFactory = new FavoriteDataSourceFactory(
      favoriteApi,
      new x0.d.z.b(),
      errorMessageMapper
    );
    FavoriteYachtStore store = new FavoriteYachtStore(
        new FavoriteYachtsRepository(favoriteApi, dataSourceFactory)
    );
    t.X(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
