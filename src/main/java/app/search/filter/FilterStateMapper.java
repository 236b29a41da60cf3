/*
 * RxJava Function that turns a ConfigResponse into a FilterSelection.
 */
package app.search.filter;

import app.search.filter2.FilterSelection;

import io.reactivex.functions.Function;

public class FilterStateMapper implements Function<ConfigResponse, FilterSelection> {

    public FilterStateMapper(FilterRemoteSource source) {
    }

    @Override
    public FilterSelection apply(ConfigResponse response) throws Exception {
        // config must be non-null; its values are passed in the order prices, lengths, features,
        // total count.
        FilterState filterState = response.config;
        return new FilterSelection(filterState.prices, filterState.lengths, filterState.features, filterState.totalCount);
    }
}
