/*
 * Dagger factory that builds a new AppliedFilterStore on each get, pairing the injected
 * SharedPreferences with a Gson configured for android.util.Pair values.
 */
package app.payment.di2;

import android.content.SharedPreferences;
import android.util.Pair;

import app.search.filter.AppliedFilterStore;
import app.search.filter.FilterPairAdapter;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesStoreProvider implements Factory {
    public final PaymentModule module;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Gson> gsonProvider;

    public PreferencesStoreProvider(PaymentModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        // The injected Gson is resolved but not used; a dedicated instance with the Pair adapter is built instead.
        this.gsonProvider.get();
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the exact type only, so FilterPairAdapter handles Pair
        // itself but not any subclass of it.
        builder.registerTypeAdapter(Pair.class, new FilterPairAdapter());
        // With this option, Gson writes a map whose keys are objects such as Pair as a JSON array
        // of key-value entries instead of calling toString on each key.
        builder.enableComplexMapKeySerialization();
        // A separate Gson is created on every call, and each store gets its own; settings added to
        // the builder after create would not reach it.
        Gson pairGson = builder.create();
        AppliedFilterStore store = new AppliedFilterStore(preferences, pairGson);
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
