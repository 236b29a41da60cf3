/*
 * Keeps a throttling window in preferences under three keys, each derived from one base name by a
 * suffix: the window start, a count and a value. reset must run on the worker thread; it clears
 * the count and value and stamps the start with the current wall-clock time.
 */
package app.ads.task;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class ThrottleState
{
    
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;
    public final PreferenceStore owner;
    
    public ThrottleState(final PreferenceStore owner, final String s, final long intervalMillis, final EmptyMarker marker) {
        this.owner = owner;
        Preconditions.checkNotEmpty(s);
        // The interval must be positive; 0 or a negative value throws IllegalArgumentException.
        Preconditions.checkArgument(intervalMillis > 0L);
        // For a base name of x, the keys become x:start, x:count and x:value.
        this.startKey = s.concat(":start");
        this.countKey = s.concat(":count");
        this.valueKey = s.concat(":value");
        this.intervalMillis = intervalMillis;
    }
    
    // Clears the count and value and restarts the interval now.
    public final void reset() {
        this.owner.checkOnWorkerThread();
        if ((com.google.android.gms.common.util.DefaultClock)this.owner.runtime.clock == null) {
            throw null;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.remove(this.countKey);
        edit.remove(this.valueKey);
        edit.putLong(this.startKey, currentTimeMillis);
        edit.apply();
    }
}
