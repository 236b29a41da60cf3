/*
 * Dagger factory that returns an AppPreferences. Each get() takes the current SharedPreferences
 * from its provider and hands it to SplashModule.provideOnboardingStore.
 */
package app.core.splash.di;

public final class SplashModuleOnboardingStoreFactory implements dagger.internal.Factory<app.data.preferences.AppPreferences> {
    public final SplashModule module;
    public final javax.inject.Provider<android.content.SharedPreferences> preferences;

    public SplashModuleOnboardingStoreFactory(SplashModule module, javax.inject.Provider<android.content.SharedPreferences> preferences) {
        this.module = module;
        this.preferences = preferences;
    }

    @Override
    public app.data.preferences.AppPreferences get() {
        return module.provideOnboardingStore(preferences.get());
    }
}
