/*
 * FilterService implementation that holds the SearchApi it is constructed with.
 */
package app.search.filter;

import com.telbetro.data.api.SearchApi;

import app.search.filter2.FilterService;

public class FilterRemoteSource implements FilterService {

    public final SearchApi api;

    public FilterRemoteSource(SearchApi api) {
        this.api = api;
    }

}
