/*
 * Wraps one boolean key in the preference store, with a default and an in-memory cache. getValue
 * reads storage at most once and then returns the cached field. setValue writes through with an
 * asynchronous apply and updates the cache.
 */
package app.ads.task;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference
{
    public boolean value;
    public boolean loaded;
    public final String key;
    public final boolean defaultValue;
    public final PreferenceStore store;
    
    public BooleanPreference(final PreferenceStore store, final String s, final boolean defaultValue) {
        this.store = store;
        // A null or empty key throws here, before any field is set.
        Preconditions.checkNotEmpty(s);
        this.key = s;
        this.defaultValue = defaultValue;
    }
    
    public final void setValue(final boolean value) {
        final SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        // setValue leaves loaded unchanged, so a first getValue afterwards still reads the
        // preferences, which already hold the applied value.
        this.value = value;
    }
    
    // Reads the stored value once and caches it.
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
