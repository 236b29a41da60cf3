/*
 * Starts a stored Intent with startActivityForResult on a stored Activity when redirect runs,
 * using the request code given at construction.
 */
package app.common.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * Class to start an activity for result.
 */
public final class ActivityStarter extends com.google.android.gms.common.internal.DialogRedirect {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityStarter(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        // A null intent makes redirect do nothing, so no activity starts.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }

    }
}
