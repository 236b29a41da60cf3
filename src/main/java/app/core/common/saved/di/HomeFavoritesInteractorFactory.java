/*
 * Supplies the favourites store to the home graph by passing the current FavoriteApi and
 * NetworkErrorHandler to HomeModule.favoritesInteractor on each get().
 */
package app.core.common.saved.di;

import com.telbetro.data.favorite.FavoriteApi;

import app.core.data.network.NetworkErrorHandler;
import app.yacht.favorite2.FavoriteYachtStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeFavoritesInteractorFactory implements Factory<FavoriteYachtStore> {
    private final Provider<FavoriteApi> favoriteApiProvider;
    private final Provider<NetworkErrorHandler> errorHandlerProvider;

    public HomeFavoritesInteractorFactory(Provider<FavoriteApi> favoriteApiProvider, Provider<NetworkErrorHandler> errorHandlerProvider) {
        this.favoriteApiProvider = favoriteApiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FavoriteYachtStore get() {
        // Each call builds a new store with its own data source factory; checkNotNull throws a
        // NullPointerException carrying this message if the module method ever returns null.
        return Preconditions.checkNotNull(HomeModule.favoritesInteractor(favoriteApiProvider.get(), errorHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
