package app.payment.di2;

import android.content.SharedPreferences;
import android.util.Pair;

import app.search.filter.AppliedFilterStore;
import app.search.filter.FilterPairAdapter;
import dagger.internal.Factory;
import e.h.d.k;
import e.h.d.l;
import e.n.t;
import javax.inject.Provider;

/**
 * Each call builds a new AppliedFilterStore from the injected preferences and a freshly built
 * serializer instance.
 */
public final class PreferencesStoreProvider implements Factory {
    public final PaymentModule module;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<k> gsonProvider;

    public PreferencesStoreProvider(PaymentModule module, Provider<SharedPreferences> preferencesProvider, Provider<k> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        // The injected Gson is resolved but not used; a dedicated instance with the Pair adapter is built instead.
        this.gsonProvider.get();
        l builder = new l();
        builder.b(Pair.class, new FilterPairAdapter());
        builder.j = true;
        k pairGson = builder.a();
        // The store gets pairGson rather than the injected instance, so settings on the injected
        // one never reach it.
        AppliedFilterStore store = new AppliedFilterStore(preferences, pairGson);
        t.X(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
