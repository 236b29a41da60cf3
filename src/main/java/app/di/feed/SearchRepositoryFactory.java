package app.di.feed;

import com.telbetro.data.api.SearchApi;

import app.search.filter.FilterRemoteSource;
import app.search.filter2.FilterFetcher;

import e.n.t;

public final class SearchRepositoryFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SearchApi> apiProvider;

    public SearchRepositoryFactory(FeedSettings module, y0.a.a<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call builds a new FilterFetcher. It gets its own x0.d.z.b and a new FilterRemoteSource
     * over the provided SearchApi.
     */
    @Override
    public Object get() {
        SearchApi api = apiProvider.get();
        FilterFetcher filterFetcher = new FilterFetcher(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(),
                new FilterRemoteSource(api));
        t.X(filterFetcher, "Cannot return null from a non-@Nullable @Provides method");
        return filterFetcher;
    }
}
