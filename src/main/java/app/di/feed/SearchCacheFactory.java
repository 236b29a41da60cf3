package app.di.feed;

import android.content.SharedPreferences;
import android.util.Pair;

import app.search.filter.AppliedFilterStore;
import app.search.filter.FilterPairAdapter;

import e.n.t;

public final class SearchCacheFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<SharedPreferences> preferencesProvider;
    public final y0.a.a<e.h.d.k> gsonProvider;

    public SearchCacheFactory(FeedSettings module, y0.a.a<SharedPreferences> preferencesProvider,
                              y0.a.a<e.h.d.k> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Returns a new AppliedFilterStore on every call, backed by the provided SharedPreferences.
     */
    @Override
    public Object get() {
        SharedPreferences preferences = preferencesProvider.get();
        gsonProvider.get();
        // FilterPairAdapter is registered for android.util.Pair on this builder. The instance it
        // produces is the one AppliedFilterStore receives.
        e.h.d.l gsonBuilder = new e.h.d.l();
        gsonBuilder.b(Pair.class, new FilterPairAdapter());
        gsonBuilder.j = true;
        e.h.d.k gson = gsonBuilder.a();
        AppliedFilterStore filterStore = new AppliedFilterStore(preferences, gson);
        t.X(filterStore, "Cannot return null from a non-@Nullable @Provides method");
        return filterStore;
    }
}
