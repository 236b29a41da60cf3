/*
 * Supplies the FilterFetcher by passing a SearchApi from its provider to
 * FeedsModule.filtersRepository on each get() call. A null result from the module becomes a
 * NullPointerException.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.filtersRepository.
 */
public final class FeedsModuleFiltersRepositoryFactory implements dagger.internal.Factory<app.search.filter2.FilterFetcher> {
    private final FeedsModule module;
    private final javax.inject.Provider<com.telbetro.data.api.SearchApi> searchApi;

    public FeedsModuleFiltersRepositoryFactory(FeedsModule module, javax.inject.Provider<com.telbetro.data.api.SearchApi> searchApi) {
        this.module = module;
        this.searchApi = searchApi;
    }

    @Override
    public app.search.filter2.FilterFetcher get() {
        // The FeedsModuleFeedsRepositoryFactory and FeedsModuleLocationsRepositoryFactory classes
        // also take a SearchApi; each reads its own provider separately.
        return dagger.internal.Preconditions.checkNotNull(module.filtersRepository(searchApi.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
