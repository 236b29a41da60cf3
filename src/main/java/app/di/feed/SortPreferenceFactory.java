package app.di.feed;

import android.content.SharedPreferences;

import app.data.common.SharedPreferencesStore;
import app.feeds.sort.SortPresenter;

import e.n.t;

/**
 * Each get() wraps the provided SharedPreferences in a new SharedPreferencesStore. It returns a
 * new SortPresenter with its own x0.d.z.b.
 */
public final class SortPreferenceFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SharedPreferences> preferencesProvider;

    public SortPreferenceFactory(FeedSettings module, y0.a.a<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = preferencesProvider.get();
        SortPresenter presenter = new SortPresenter(new SharedPreferencesStore(preferences), new x0.d.z.b());
        t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
