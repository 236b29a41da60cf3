/*
 * Supplies the ProductsByLocation by giving FeedsModule.locationsRepository a SearchApi taken from
 * its provider. Each get() call runs the module method again, and a null return throws.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.locationsRepository.
 */
public final class FeedsModuleLocationsRepositoryFactory implements dagger.internal.Factory<app.search.ProductsByLocation> {
    private final FeedsModule module;
    private final javax.inject.Provider<com.telbetro.data.api.SearchApi> searchApi;

    public FeedsModuleLocationsRepositoryFactory(FeedsModule module, javax.inject.Provider<com.telbetro.data.api.SearchApi> searchApi) {
        this.module = module;
        this.searchApi = searchApi;
    }

    @Override
    public app.search.ProductsByLocation get() {
        // The SearchApi is pulled from the provider inside this call, never when the factory is
        // built.
        return dagger.internal.Preconditions.checkNotNull(module.locationsRepository(searchApi.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
