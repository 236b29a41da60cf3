/*
 * Supplies the YachtSearch by passing a SearchApi, taken from its provider on every get() call, to
 * FeedsModule.feedsRepository. A null result is turned into a NullPointerException.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.feedsRepository.
 */
public final class FeedsModuleFeedsRepositoryFactory implements dagger.internal.Factory<app.search.YachtSearch> {
    private final FeedsModule module;
    private final javax.inject.Provider<com.telbetro.data.api.SearchApi> searchApi;

    public FeedsModuleFeedsRepositoryFactory(FeedsModule module, javax.inject.Provider<com.telbetro.data.api.SearchApi> searchApi) {
        this.module = module;
        this.searchApi = searchApi;
    }

    @Override
    public app.search.YachtSearch get() {
        // Each call asks the module again, so two get() calls build two results unless the module
        // itself returns a shared one.
        return dagger.internal.Preconditions.checkNotNull(module.feedsRepository(searchApi.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
