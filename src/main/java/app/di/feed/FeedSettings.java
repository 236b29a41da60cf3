package app.di.feed;

import app.data.report.Location2;

/**
 * Both fields are final. FeedPresenterFactory copies store and scrollThreshold into every
 * FeedQuery it builds.
 */
public class FeedSettings {

    public final Location2 store;
    public final float scrollThreshold;

    public FeedSettings(Location2 store, float scrollThreshold) {
        this.store = store;
        this.scrollThreshold = scrollThreshold;
    }
}
