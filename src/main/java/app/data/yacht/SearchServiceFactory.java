/*
 * Dagger factory that builds a new SearchRepository from the provided SearchApi on every get()
 * call and keeps no instance between calls.
 */
package app.data.yacht;

import com.telbetro.data.api.SearchApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchServiceFactory implements Factory {
    public final Provider<SearchApi> searchApiProvider;

    public SearchServiceFactory(Provider<SearchApi> searchApiProvider) {
        this.searchApiProvider = searchApiProvider;
    }

    @Override
    public Object get() {
        return new SearchRepository(this.searchApiProvider.get());
    }
}
