/*
 * Builds a ProductsByLocation from the SearchApi provider. The API is wrapped in a
 * SearchRepository with a new PagingState(10), and that repository is passed in together with the
 * RxJava io scheduler, the Android main-thread scheduler and a fresh disposable container. Every
 * get() makes a new repository and PagingState, so each instance starts with its own paging state.
 */
package app.di.feed;

import com.telbetro.data.api.SearchApi;

import e.a.f.pagination.PagingState;
import app.data.common.SearchRepository;
import app.search.ProductsByLocation;

import dagger.internal.Preconditions;

public final class FeedRepositoryFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SearchApi> apiProvider;

    public FeedRepositoryFactory(FeedSettings module, javax.inject.Provider<SearchApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        SearchApi api = apiProvider.get();
        ProductsByLocation productsByLocation = new ProductsByLocation(io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                new io.reactivex.disposables.CompositeDisposable(), new SearchRepository(api, new PagingState(10)));
        Preconditions.checkNotNull(productsByLocation, "Cannot return null from a non-@Nullable @Provides method");
        return productsByLocation;
    }
}
