package app.di.feed;

import com.telbetro.data.api.SearchApi;

import e.a.f.pagination.PagingState;
import app.data.common.SearchRepository;
import app.search.ProductsByLocation;

import e.n.t;

public final class FeedRepositoryFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SearchApi> apiProvider;

    public FeedRepositoryFactory(FeedSettings module, y0.a.a<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Every ProductsByLocation gets its own SearchRepository and PagingState(10). No PagingState
     * instance is shared with the YachtSearch built by SearchFeedFactory.
     */
    @Override
    public Object get() {
        SearchApi api = apiProvider.get();
        ProductsByLocation productsByLocation = new ProductsByLocation(x0.d.e0.a.c, x0.d.y.b.a.a(),
                new x0.d.z.b(), new SearchRepository(api, new PagingState(10)));
        t.X(productsByLocation, "Cannot return null from a non-@Nullable @Provides method");
        return productsByLocation;
    }
}
