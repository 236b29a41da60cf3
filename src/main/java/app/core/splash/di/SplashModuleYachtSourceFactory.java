/*
 * Dagger factory whose get() passes the TelbeTroApi from its provider to
 * SplashModule.provideYachtSource and returns the resulting GetUserTask. The API is requested anew
 * on every call.
 */
package app.core.splash.di;

public final class SplashModuleYachtSourceFactory implements dagger.internal.Factory<app.data.profile.GetUserTask> {
    public final SplashModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public SplashModuleYachtSourceFactory(SplashModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.data.profile.GetUserTask get() {
        return module.provideYachtSource(api.get());
    }
}
