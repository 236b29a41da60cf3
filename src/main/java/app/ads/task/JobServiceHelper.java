package app.ads.task;

import android.content.Context;

/**
 * Runs measurement upload jobs for the job service that hosts it; the host is told when a job ends.
 */
public final class JobServiceHelper {
    public final Context host;

    public JobServiceHelper(Context host) {
        this.host = host;
    }
}
