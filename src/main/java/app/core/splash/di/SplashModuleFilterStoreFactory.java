/*
 * Dagger factory for the AppliedFilterStore. Each get() reads the SharedPreferences and the Gson
 * instance from their providers at that moment and passes both to SplashModule.provideFilterStore,
 * which builds the store.
 */
package app.core.splash.di;

public final class SplashModuleFilterStoreFactory implements dagger.internal.Factory<app.search.filter.AppliedFilterStore> {
    public final SplashModule module;
    public final javax.inject.Provider<android.content.SharedPreferences> preferences;
    public final javax.inject.Provider<com.google.gson.Gson> gson;

    public SplashModuleFilterStoreFactory(SplashModule module, javax.inject.Provider<android.content.SharedPreferences> preferences, javax.inject.Provider<com.google.gson.Gson> gson) {
        this.module = module;
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public app.search.filter.AppliedFilterStore get() {
        // The providers are resolved here rather than in the constructor, so creating the factory
        // does not yet create the preferences or the Gson instance.
        return module.provideFilterStore(preferences.get(), gson.get());
    }
}
