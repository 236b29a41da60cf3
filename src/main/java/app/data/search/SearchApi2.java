package app.data.search;

import io.reactivex.Single;

/**
 * search is scoped to a user through SearchQuery; suggest takes bare text.
 */
public interface SearchApi2 {

    /**
     * @param query what to find
     */
    Single<SearchResult> search(SearchQuery query);

    /**
     * @param query what to find
     */
    Single<SearchResult> suggest(String query);
}
