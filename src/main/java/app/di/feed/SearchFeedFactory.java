package app.di.feed;

import com.telbetro.data.api.SearchApi;

import e.a.f.pagination.PagingState;
import app.data.common.SearchRepository;
import app.search.YachtSearch;

import e.n.t;

public final class SearchFeedFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SearchApi> apiProvider;

    public SearchFeedFactory(FeedSettings module, y0.a.a<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Wired like FeedRepositoryFactory, but it produces a YachtSearch. Its SearchRepository and
     * PagingState(10) are separate instances, never shared with ProductsByLocation.
     */
    @Override
    public Object get() {
        SearchApi api = apiProvider.get();
        YachtSearch yachtSearch = new YachtSearch(x0.d.e0.a.c, x0.d.y.b.a.a(), new x0.d.z.b(),
                new SearchRepository(api, new PagingState(10)));
        t.X(yachtSearch, "Cannot return null from a non-@Nullable @Provides method");
        return yachtSearch;
    }
}
