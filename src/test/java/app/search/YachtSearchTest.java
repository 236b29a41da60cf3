/*
 * Drives YachtSearch over a SearchRepository whose SearchApi is a reflection proxy, so each
 * request the search sends is recorded rather than sent anywhere. Each proxy call stores the query
 * map and feature list it was given, then answers with an empty page whose nextPage the test
 * chooses. Trampoline schedulers keep the whole chain on the test thread, so blockingGet returns
 * once the request is recorded. Every search a test builds shares one paging state.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telbetro.data.api.SearchApi;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.data.common.ProductListResponse;
import app.data.common.SearchRepository;
import app.feed.yacht.FeedQuery;
import app.paging2.PagingException;
import e.a.f.pagination.PagingState;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** The feed's search request: which filters go into the query, and paging to the end. */
public class YachtSearchTest {
    /**
     * The query maps and feature lists the proxy received, in call order. JUnit builds a new
     * instance for each test, so both lists start empty.
     */
    private final List<Map<String, String>> queries = new ArrayList<>();
    private final List<List<String>> features = new ArrayList<>();
    /**
     * Page size 10 is what the first test sees as per_page. The second test sets this state's page
     * to null directly.
     */
    private final PagingState paging = new PagingState(10);

    private YachtSearch search(Integer nextPage) {
        SearchApi api = (SearchApi) Proxy.newProxyInstance(SearchApi.class.getClassLoader(), new Class<?>[]{SearchApi.class},
                (proxy, method, args) -> {
                    // Any SearchApi method ends up here, and its first two arguments are taken to
                    // be the query map and the feature list.
                    queries.add((Map<String, String>) args[0]);
                    features.add((List<String>) args[1]);
                    ProductListResponse response = new ProductListResponse();
                    response.products = new ArrayList<>();
                    response.meta = new e.a.f.pagination.Pagination();
                    response.meta.nextPage = nextPage;
                    return Single.just(response);
                });
        return new YachtSearch(Schedulers.trampoline(), Schedulers.trampoline(),
                new io.reactivex.disposables.CompositeDisposable(), new SearchRepository(api, paging));
    }

    @Test
    public void onlyTheSetFiltersAreSent() {
        FeedQuery query = new FeedQuery();
        // Zero counts as unset: the assertions below find no duration key, while the next test's
        // 0.5 is sent as duration.
        query.rating = 0f;
        query.keyword = "25.76";
        query.city = "-80.19";
        query.pageSize = 30;
        query.amenities = List.of("jacuzzi", "tender");
        // Sort order 2 comes out as sort_by length with sort_dir DESC.
        query.setSortOrder(2);
        search(2).load(query.buildRequest(true)).blockingGet();
        Map<String, String> sent = queries.get(0);
        assertEquals("25.76", sent.get("latitude"));
        assertEquals(List.of("jacuzzi", "tender"), features.get(0));
        assertEquals("length", sent.get("sort_by"));
        assertEquals("DESC", sent.get("sort_dir"));
        // The query's pageSize of 30 travels as search_range, while per_page comes from the shared
        // PagingState.
        assertEquals("30", sent.get("search_range"));
        assertEquals("1", sent.get("page"));
        assertEquals("10", sent.get("per_page"));
        assertFalse(sent.containsKey("min_price_cents"));
        assertFalse(sent.containsKey("duration"));
    }

    @Test
    public void pastTheLastPageTheSearchFailsWithAPagingErrorUntilReset() {
        FeedQuery query = new FeedQuery();
        query.rating = 0.5f;
        // A first page that says there is no next one; an empty page does not move the paging on.
        paging.page = null;
        try {
            search(null).load(query.buildRequest(false)).blockingGet();
            throw new AssertionError("expected a paging error");
        } catch (RuntimeException e) {
            assertTrue(e instanceof PagingException || e.getCause() instanceof PagingException);
        }
        // The failing load sent nothing: the paging check stopped it before the proxy was called.
        assertTrue(queries.isEmpty());
        // The request built with true is sent, as the duration recorded for it shows; a rating of
        // 0.5 travels as duration.
        search(null).load(query.buildRequest(true)).blockingGet();
        assertEquals("0.5", queries.get(0).get("duration"));
    }
}
