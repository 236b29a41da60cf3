/*
 * Assembles a FavoriteYachtStore on each get() call. It wraps a FavoriteYachtsRepository that
 * needs both the API and a FavoriteDataSourceFactory built over that same API, a fresh
 * CompositeDisposable and the error mapper.
 */
package app.injection;

import com.telbetro.data.favorite.FavoriteApi;

import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.di2.ErrorMessageMapper;
import app.yacht.favorite2.FavoriteYachtStore;
import dagger.internal.Preconditions;

public final class FavoriteApiFactory implements dagger.internal.Factory {
  public final ConfigModule module;
  public final javax.inject.Provider<FavoriteApi> favoriteApiProvider;
  public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;

  public FavoriteApiFactory(ConfigModule module, javax.inject.Provider<FavoriteApi> favoriteApiProvider, javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.module = module;
    this.favoriteApiProvider = favoriteApiProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  @Override
  public Object get() {
    // Fetched once and handed to both the data source factory and the repository, so the two work
    // against the same API object.
    FavoriteApi favoriteApi = favoriteApiProvider.get();
    ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
    // The CompositeDisposable is new for each store built, so stores never share subscriptions.
    FavoriteDataSourceFactory dataSourceFactory = new FavoriteDataSourceFactory(
      favoriteApi,
      new io.reactivex.disposables.CompositeDisposable(),
      errorMessageMapper
    );
    FavoriteYachtStore store = new FavoriteYachtStore(
        new FavoriteYachtsRepository(favoriteApi, dataSourceFactory)
    );
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
