/*
 * Supplies the app.data.yacht SearchRepository that the detail presenter takes. Unlike the
 * app.data.common one built in FeedsModule, it gets no paging state, only the SearchApi drawn on
 * each get.
 */
package app.core.data.search;

import com.telbetro.data.api.SearchApi;

import app.data.yacht.SearchRepository;

/**
 * A new SearchRepository over the graph's SearchApi on every get.
 */
public final class SearchRepositoryFactory implements dagger.internal.Factory<SearchRepository> {
    private final javax.inject.Provider<SearchApi> searchApi;

    public SearchRepositoryFactory(javax.inject.Provider<SearchApi> searchApi) {
        this.searchApi = searchApi;
    }

    @Override
    public SearchRepository get() {
        return new SearchRepository(searchApi.get());
    }
}
