package app.data.search;

import x0.d.s;

/**
 * search is scoped to a user through SearchQuery; suggest takes bare text.
 */
public interface SearchApi2 {

    /**
     * @param query what to find
     */
    s<SearchResult> search(SearchQuery query);

    /**
     * @param query what to find
     */
    s<SearchResult> suggest(String query);
}
