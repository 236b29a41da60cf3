package app.ads.task;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * The measurement runtime shared by the task classes: the app context and the clock they read the
 * time from.
 */
public final class AppRuntime {
    public final Context context;
    public final Clock clock;

    public AppRuntime(Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
