package app.di.feed;

import app.di2.ErrorMessageMapper;
import app.search.filter.AppliedFilterStore;
import app.search.filter2.FilterFetcher;
import app.feeds.filter.FilterPresenter;
import app.feeds.filter.FilterSelectionState;

import e.n.t;

import java.util.LinkedList;

/**
 * Each get() builds a new FilterPresenter from the three providers.
 */
public final class FeedStoreFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<FilterFetcher> repositoryProvider;
    public final y0.a.a<ErrorMessageMapper> databaseProvider;
    public final y0.a.a<AppliedFilterStore> storeProvider;

    public FeedStoreFactory(FeedSettings module, y0.a.a<FilterFetcher> repositoryProvider,
                            y0.a.a<ErrorMessageMapper> databaseProvider,
                            y0.a.a<AppliedFilterStore> storeProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        FilterFetcher filterFetcher = repositoryProvider.get();
        ErrorMessageMapper errorMessageMapper = databaseProvider.get();
        AppliedFilterStore filterStore = storeProvider.get();
        // The selection state starts from three new empty LinkedLists. Every presenter therefore
        // begins with no selections and never shares these lists with another presenter.
        FilterPresenter presenter = new FilterPresenter(filterFetcher,
                new FilterSelectionState(new LinkedList<>(), new LinkedList<>(), new LinkedList<>()),
                errorMessageMapper, filterStore);
        t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
