/*
 * Supplies a UserSource by passing a TelbeTroApi from its provider to
 * LoginModule.provideUserSource. Each get() call runs the module again, and a null result makes
 * checkNotNull throw.
 */
package app.core.login.di;

/**
 * Dagger factory for LoginModule.provideUserSource.
 */
public final class LoginModuleUserSourceFactory implements dagger.internal.Factory<app.core.domain.user.UserSource> {
    public final login.di.LoginModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public LoginModuleUserSourceFactory(login.di.LoginModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.core.domain.user.UserSource get() {
        // This produces the same type that LoginModuleSignUpInteractorFactory consumes.
        return dagger.internal.Preconditions.checkNotNull(module.provideUserSource(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
