/*
 * Builds a YachtSearch over a SearchRepository that wraps the provided SearchApi with a new
 * PagingState(10). It also passes in the RxJava io scheduler, the Android main-thread scheduler
 * and a fresh disposable container. It is built the same way as the ProductsByLocation in
 * FeedRepositoryFactory, but each get() returns a separate object with its own paging state.
 */
package app.di.feed;

import com.telbetro.data.api.SearchApi;

import e.a.f.pagination.PagingState;
import app.data.common.SearchRepository;
import app.search.YachtSearch;

import dagger.internal.Preconditions;

public final class SearchFeedFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SearchApi> apiProvider;

    public SearchFeedFactory(FeedSettings module, javax.inject.Provider<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        SearchApi api = apiProvider.get();
        YachtSearch yachtSearch = new YachtSearch(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(),
                new SearchRepository(api, new PagingState(10)));
        Preconditions.checkNotNull(yachtSearch, "Cannot return null from a non-@Nullable @Provides method");
        return yachtSearch;
    }
}
