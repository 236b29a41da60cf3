/*
 * Builds a FilterPresenter from a FilterFetcher, an ErrorMessageMapper and an AppliedFilterStore,
 * each taken from its provider. The presenter starts with a new FilterSelectionState made of three
 * empty LinkedLists, so each presenter begins with nothing held in that state object. Nothing from
 * an earlier presenter's selection state carries over.
 */
package app.di.feed;

import app.di2.ErrorMessageMapper;
import app.search.filter.AppliedFilterStore;
import app.search.filter2.FilterFetcher;
import app.feeds.filter.FilterPresenter;
import app.feeds.filter.FilterSelectionState;

import dagger.internal.Preconditions;

import java.util.LinkedList;

public final class FeedStoreFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<FilterFetcher> filterFetcherProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final javax.inject.Provider<AppliedFilterStore> storeProvider;

    public FeedStoreFactory(FeedSettings module, javax.inject.Provider<FilterFetcher> filterFetcherProvider,
                            javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider,
                            javax.inject.Provider<AppliedFilterStore> storeProvider) {
        this.module = module;
        this.filterFetcherProvider = filterFetcherProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        FilterFetcher filterFetcher = filterFetcherProvider.get();
        ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
        AppliedFilterStore filterStore = storeProvider.get();
        // Three separate lists are created rather than one shared list, so adding to one list
        // cannot show up in the other two.
        FilterPresenter presenter = new FilterPresenter(filterFetcher,
                new FilterSelectionState(new LinkedList<>(), new LinkedList<>(), new LinkedList<>()),
                errorMessageMapper, filterStore);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
