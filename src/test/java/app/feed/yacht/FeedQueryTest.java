/*
 * Exercises FeedQuery directly: sort positions set its sort fields, copyFrom takes in a location,
 * and buildRequest combines both with the filter fields into SearchParams.
 */
package app.feed.yacht;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import app.data.report.Location;
import app.search.SearchParams;

/** The feed's search state: the sort sheet's positions, a new location, and the request built from them. */
public class FeedQueryTest {
    @Test
    public void sortPositionsMapToPriceAndLengthInBothDirections() {
        FeedQuery query = new FeedQuery();
        // The row index is the sort position: 0 and 1 sort by price, descending then ascending,
        // and 2 and 3 do the same by length.
        String[][] expected = {{"price", "DESC"}, {"price", "ASC"}, {"length", "DESC"}, {"length", "ASC"}};
        for (int position = 0; position < 4; position++) {
            query.setSortOrder(position);
            assertEquals(expected[position][0], query.sortField);
            assertEquals(expected[position][1], query.sortOrder);
        }
        // A position past 3, here 7, still gives length ascending, the same as position 3.
        query.setSortOrder(7);
        assertEquals("length", query.sortField);
        assertEquals("ASC", query.sortOrder);
    }

    @Test
    public void aLocationAndTheFiltersReachTheRequest() {
        FeedQuery query = new FeedQuery();
        query.copyFrom(new Location(11L, "Miami", "25.76", "-80.19", "USD", null, 2, 30, "", "miami", 8, 4));
        query.rating = 0.5f;
        query.minPrice = 100000;
        query.maxLength = 80;
        query.amenities = List.of("jacuzzi");
        query.setSortOrder(1);
        // timeMillis takes the location's first constructor value, 11, and region takes the value
        // "miami".
        assertEquals(Long.valueOf(11), query.timeMillis);
        assertEquals("miami", query.region);

        SearchParams params = query.buildRequest(true);
        assertEquals("25.76", params.latitude);
        assertEquals("-80.19", params.longitude);
        assertEquals(30, params.searchRange);
        assertEquals(Integer.valueOf(100000), params.minPriceCents);
        // No maximum price was set, so none is sent, while the minimum passes through unchanged.
        assertEquals(null, params.maxPriceCents);
        assertEquals(Integer.valueOf(80), params.maxLength);
        assertEquals(List.of("jacuzzi"), params.features);
        // The rating set on the query arrives in params.duration.
        assertEquals(0.5f, params.duration, 0f);
        assertEquals("price", params.sortBy);
        assertEquals("ASC", params.sortDir);
        assertTrue(params.resetPage);
        assertFalse(query.buildRequest(false).resetPage);
    }
}
