/*
 * Supplies the FilterStore by handing SharedPreferences and a Gson instance to
 * FeedsModule.filterStore. Each get() call takes both from their providers and calls the module
 * again. A null return becomes a NullPointerException.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.filterStore.
 */
public final class FeedsModuleFilterStoreFactory implements dagger.internal.Factory<app.core.data.filter.store.FilterStore> {
    private final FeedsModule module;
    private final javax.inject.Provider<android.content.SharedPreferences> preferences;
    private final javax.inject.Provider<com.google.gson.Gson> gson;

    public FeedsModuleFilterStoreFactory(FeedsModule module, javax.inject.Provider<android.content.SharedPreferences> preferences, javax.inject.Provider<com.google.gson.Gson> gson) {
        this.module = module;
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public app.core.data.filter.store.FilterStore get() {
        // Java evaluates arguments left to right, so the preferences provider is always read
        // before the Gson provider.
        return dagger.internal.Preconditions.checkNotNull(module.filterStore(preferences.get(), gson.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
