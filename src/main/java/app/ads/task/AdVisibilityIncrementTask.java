/*
 * Runnable that records one ad unit becoming visible in the tracker's shared count map. It opens a
 * new timing window when nothing was being counted. Before touching the tracker's maps, it calls
 * the tracker's checkStarted and checkThread and requires a non-empty ad unit id.
 */
package app.ads.task;

import com.google.android.gms.common.internal.Preconditions;

public final class AdVisibilityIncrementTask implements Runnable {
    public final AdStatsTracker tracker;
    public final String adUnitId;
    public final long timestamp;


    public AdVisibilityIncrementTask(AdStatsTracker tracker, String adUnitId, long timestamp) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdStatsTracker tracker = this.tracker;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;
        tracker.checkStarted();
        tracker.checkThread();
        Preconditions.checkNotEmpty(adUnitId);
        // An empty map means this is the first counted ad since the counts were last emptied, so
        // this timestamp starts the window.
        if (tracker.visibleCounts.isEmpty()) {
            tracker.windowStart = timestamp;
        }

        Integer count = tracker.visibleCounts.get(adUnitId);
        if (count != null) {
            int newCount = count + 1;
            tracker.visibleCounts.put(adUnitId, newCount);
        } else if (tracker.visibleCounts.size() >= 100) {
            tracker.logger().severe.log("Too many ads visible");
        } else {
            tracker.visibleCounts.put(adUnitId, 1);
            // The first-visible time is stored only when an id is first added, so later increments
            // keep the original time.
            tracker.firstVisibleTimes.put(adUnitId, timestamp);
        }
    }
}
