/*
 * Supplies a FavoriteYachtStore by taking a FavoriteApi and an ErrorMessageMapper from their
 * providers and handing them to FeedsModule.favoritesInteractor. Each get() call pulls both
 * providers again and runs the module method again, so this factory holds no instance of its own.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.favoritesInteractor.
 */
public final class FeedsModuleFavoritesInteractorFactory implements dagger.internal.Factory<app.yacht.favorite2.FavoriteYachtStore> {
    private final FeedsModule module;
    private final javax.inject.Provider<com.telbetro.data.favorite.FavoriteApi> favoriteApi;
    private final javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler;

    public FeedsModuleFavoritesInteractorFactory(FeedsModule module, javax.inject.Provider<com.telbetro.data.favorite.FavoriteApi> favoriteApi, javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler) {
        this.module = module;
        this.favoriteApi = favoriteApi;
        this.networkErrorHandler = networkErrorHandler;
    }

    @Override
    public app.yacht.favorite2.FavoriteYachtStore get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // rather than passing null on to the object being built.
        return dagger.internal.Preconditions.checkNotNull(module.favoritesInteractor(favoriteApi.get(), networkErrorHandler.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
