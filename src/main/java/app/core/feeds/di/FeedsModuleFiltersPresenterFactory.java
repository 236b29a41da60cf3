/*
 * Builds the FilterPresenter by pulling a FilterFetcher, an ErrorMessageMapper and a FilterStore
 * from their providers and passing them to FeedsModule.filtersPresenter. Nothing is resolved in
 * the constructor; the providers are first read when get() runs.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.filtersPresenter.
 */
public final class FeedsModuleFiltersPresenterFactory implements dagger.internal.Factory<app.feeds.filter.FilterPresenter> {
    private final FeedsModule module;
    private final javax.inject.Provider<app.search.filter2.FilterFetcher> filterFetcher;
    private final javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler;
    private final javax.inject.Provider<app.core.data.filter.store.FilterStore> filterStore;

    public FeedsModuleFiltersPresenterFactory(FeedsModule module, javax.inject.Provider<app.search.filter2.FilterFetcher> filterFetcher, javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler, javax.inject.Provider<app.core.data.filter.store.FilterStore> filterStore) {
        this.module = module;
        this.filterFetcher = filterFetcher;
        this.networkErrorHandler = networkErrorHandler;
        this.filterStore = filterStore;
    }

    @Override
    public app.feeds.filter.FilterPresenter get() {
        // The three providers are read in argument order: fetcher, mapper, store. A null presenter
        // from the module makes checkNotNull throw with the given message.
        return dagger.internal.Preconditions.checkNotNull(module.filtersPresenter(filterFetcher.get(), networkErrorHandler.get(), filterStore.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
