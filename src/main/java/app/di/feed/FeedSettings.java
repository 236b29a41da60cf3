/*
 * Fixed pair of a Location and a float. FeedPresenterFactory copies both into each new FeedQuery.
 */
package app.di.feed;

import app.data.report.Location;

public class FeedSettings {

    public final Location store;
    public final float scrollThreshold;

    public FeedSettings(Location store, float scrollThreshold) {
        this.store = store;
        this.scrollThreshold = scrollThreshold;
    }
}
