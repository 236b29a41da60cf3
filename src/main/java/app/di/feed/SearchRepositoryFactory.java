/*
 * Turns a SearchApi from its provider into a FilterFetcher. Alongside its remote source, the
 * fetcher receives the RxJava io scheduler and the Android main-thread scheduler.
 */
package app.di.feed;

import com.telbetro.data.api.SearchApi;

import app.search.filter.FilterRemoteSource;
import app.search.filter2.FilterFetcher;

import dagger.internal.Preconditions;

public final class SearchRepositoryFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SearchApi> apiProvider;

    public SearchRepositoryFactory(FeedSettings module, javax.inject.Provider<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call builds a new FilterFetcher. It gets its own io.reactivex.disposables.CompositeDisposable and a new FilterRemoteSource
     * over the provided SearchApi.
     */
    @Override
    public Object get() {
        SearchApi api = apiProvider.get();
        FilterFetcher filterFetcher = new FilterFetcher(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), new io.reactivex.disposables.CompositeDisposable(),
                new FilterRemoteSource(api));
        // This check cannot fail after a constructor call. It only keeps the Dagger rule that a
        // non-@Nullable provision never yields null.
        Preconditions.checkNotNull(filterFetcher, "Cannot return null from a non-@Nullable @Provides method");
        return filterFetcher;
    }
}
