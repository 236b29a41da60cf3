/*
 * Builds an AppliedFilterStore over SharedPreferences and a Gson configured inside get(). Each
 * call builds both the Gson and the store anew.
 */
package app.di.feed;

import android.content.SharedPreferences;
import android.util.Pair;

import app.search.filter.AppliedFilterStore;
import app.search.filter.FilterPairAdapter;

import dagger.internal.Preconditions;

public final class SearchCacheFactory implements dagger.internal.Factory {
    public final FeedSettings module;
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public SearchCacheFactory(FeedSettings module, javax.inject.Provider<SharedPreferences> preferencesProvider,
                              javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = preferencesProvider.get();
        gsonProvider.get();
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        // Pair values go through FilterPairAdapter instead of Gson's default reflective handling
        // of the class.
        gsonBuilder.registerTypeAdapter(Pair.class, new FilterPairAdapter());
        // Lets maps whose keys are not strings or primitives be written as arrays of key and value
        // entries, instead of using each key's toString().
        gsonBuilder.enableComplexMapKeySerialization();
        com.google.gson.Gson gson = gsonBuilder.create();
        AppliedFilterStore filterStore = new AppliedFilterStore(preferences, gson);
        Preconditions.checkNotNull(filterStore, "Cannot return null from a non-@Nullable @Provides method");
        return filterStore;
    }
}
