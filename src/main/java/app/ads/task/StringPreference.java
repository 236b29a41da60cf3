package app.ads.task;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A string SharedPreferences entry under a non-empty key. The cached value is null when the key is
 * absent.
 */
public final class StringPreference
{
    public String value;
    public boolean loaded;
    public final String key;
    public final PreferenceStore store;
    
    public StringPreference(final PreferenceStore store, final String s) {
        this.store = store;
        Preconditions.checkNotEmpty(s);
        this.key = s;
    }
    
    // Reads the stored value once and caches it.
    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }
        return this.value;
    }
    
    public final void setValue(final String value) {
        // Compares against the cached value, loading it first if it has not been read yet. A
        // matching value is not written.
        if (com.google.android.gms.common.internal.Objects.equal(value, this.getValue())) {
            return;
        }
        final SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putString(this.key, value);
        edit.apply();
        this.value = value;
    }
}
