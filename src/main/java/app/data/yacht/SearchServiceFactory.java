package app.data.yacht;

import com.telbetro.data.api.SearchApi;

import v0.c.c;
import y0.a.a;

public final class SearchServiceFactory implements c {
    public final a<SearchApi> searchApiProvider;

    public SearchServiceFactory(a<SearchApi> searchApiProvider) {
        this.searchApiProvider = searchApiProvider;
    }

    /**
     * Each call builds a new SearchRepository and asks the provider again. Nothing is cached here.
     */
    @Override
    public Object get() {
        return new SearchRepository(this.searchApiProvider.get());
    }
}
