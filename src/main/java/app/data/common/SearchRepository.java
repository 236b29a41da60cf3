/*
 * Turns search API replies into domain objects for SearchSource callers. Product lists and feeds
 * go through ProductMappers, and feed locations go through a RestLocationMapper created in the
 * constructor. Similar yachts go through collectItems. The injected PagingState is shared state:
 * mapProducts and loadFeed hand it each reply's pagination meta, so the order in which pages are
 * mapped decides the paging state left behind.
 */
package app.data.common;

import app.data.location.RestLocationMapper;
import e.a.f.pagination.PagingState;
import app.data.yacht.ProductResponse;
import app.data.yacht.RestSimilarYacht;
import app.data.yacht.SimilarYachtsResponse;
import app.data.report.Location;
import app.search.Feed;
import app.search.Price;
import app.search.SearchSource;
import app.search.Season;
import app.data.yacht2.SimilarYacht;
import app.data.yacht2.Yacht;
import app.util.ViewUtils;
import com.telbetro.data.api.SearchApi;

import java.util.ArrayList;
import java.util.List;

public class SearchRepository implements SearchSource {

    public final SearchApi api;
    public final PagingState session;
    public final RestLocationMapper mapper;

    public SearchRepository(SearchApi api, PagingState session) {
        this.api = api;
        this.session = session;
        this.mapper = new RestLocationMapper();
    }

    /**
     * Static and needs no repository state; it delegates to ViewUtils.toYachtDetails with the
     * reply's product.
     */
    public static Yacht unwrapResult(ProductResponse response) throws Exception {
        return ViewUtils.toYachtDetails(response.product);
    }

    /**
     * Returns a raw List that collectItems fills in response order.
     */
    public List listItems(SimilarYachtsResponse response) throws Exception {
        ArrayList<SimilarYacht> result = new ArrayList<>();
        collectItems(response, result);
        return result;
    }

    public List mapProducts(ProductListResponse response) throws Exception {
        List result = new ArrayList();

        for (RestYacht restYacht : response.products) {
            session.updatePage(response.meta);
            result.add(ProductMappers.toProduct(restYacht));
        }

        return result;
    }

    public Feed loadFeed(FeedResponse response) throws Exception {

        FeedDTO feedDto = response.feed;
        // Paging is updated before the location and yachts are mapped, so a failure during mapping
        // still leaves this page recorded.
        session.updatePage(response.meta);

        Location location = null;

        // A feed without a location yields a Feed whose location is null.
        if (feedDto.locationDTO != null) {
            location = mapper.convert(feedDto.locationDTO);
        }

        return new Feed(ProductMappers.toProducts(feedDto.yachtDTOS), location);
    }

    public final void collectItems(SimilarYachtsResponse response, List<SimilarYacht> result) {
        for (RestSimilarYacht restSimilarYacht : response.restSimilarYachts) {

            List<Price> prices = new ArrayList();
            List<Season> options = new ArrayList();

            // Seasons and prices reuse the same ProductMappers conversions as full products; a
            // null list throws NullPointerException.
            for (RestSeason restSeason : restSimilarYacht.restSeasons) {
                options.add(ProductMappers.toOption(restSeason));
            }

            for (RestPrice restPrice : restSimilarYacht.prices) {
                prices.add(ProductMappers.toGroup(restPrice));
            }

            String name = restSimilarYacht.name;
            String slug = restSimilarYacht.slug;

            // Missing names and slugs become empty strings, while the image is passed through even
            // when null.
            if (name == null) name = "";
            if (slug == null) slug = "";

            result.add(new SimilarYacht(restSimilarYacht.id,
                name,
                restSimilarYacht.image,
                prices,
                options,
                slug));

        }
    }
}
