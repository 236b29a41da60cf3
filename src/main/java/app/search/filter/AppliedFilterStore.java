/*
 * Filter store backed by SharedPreferences that keeps the applied filters under one fixed key.
 */
package app.search.filter;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class AppliedFilterStore implements app.core.data.filter.store.FilterStore {

    private static final String KEY = "applied_filter_state";

    public final SharedPreferences prefs;
    public final Gson gson;

    public AppliedFilterStore(SharedPreferences prefs, Gson gson) {
        this.prefs = prefs;
        this.gson = gson;
    }

    @Override
    public void clearAppliedFilters() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().remove(KEY).apply();
    }
}
