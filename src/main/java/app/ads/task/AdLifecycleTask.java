/*
 * Runnable that, when run, asks its tracker to clear the visible-ad records for the timestamp
 * captured when the task was built.
 */
package app.ads.task;

public final class AdLifecycleTask implements Runnable {
    public final AdStatsTracker tracker;
    public final long timestamp;

    public AdLifecycleTask(AdStatsTracker tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.tracker.clearVisibleAds(this.timestamp);
    }
}
