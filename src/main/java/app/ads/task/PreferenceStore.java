package app.ads.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

/**
 * The measurement's SharedPreferences file, opened on first use off the main thread; its entries
 * are BooleanPreference, StringPreference and ThrottleState.
 */
public final class PreferenceStore {
    public final AppRuntime runtime;
    public SharedPreferences preferences;

    public PreferenceStore(AppRuntime runtime) {
        this.runtime = runtime;
    }

    /** Preference reads and writes run on the worker thread, never on the main thread. */
    public final void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final SharedPreferences getPreferences() {
        this.checkOnWorkerThread();
        if (this.preferences == null) {
            this.preferences = this.runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return this.preferences;
    }
}
