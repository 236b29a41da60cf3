/*
 * Builds UserSource for the confirm-email graph by giving the current API client to the module's
 * provideUserSource; the result is the type the email confirmation interactor factory takes
 * through its userSource provider.
 */
package app.core.confirm.email.di;

/**
 * Dagger factory for ConfirmEmailModule.provideUserSource.
 */
public final class ConfirmEmailModuleUserSourceFactory implements dagger.internal.Factory<app.core.domain.user.UserSource> {
    public final app.confirm.email.ConfirmEmailModule module;
    public final javax.inject.Provider<com.telbetro.data.TelbeTroApi> api;

    public ConfirmEmailModuleUserSourceFactory(app.confirm.email.ConfirmEmailModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> api) {
        this.module = module;
        this.api = api;
    }

    @Override
    public app.core.domain.user.UserSource get() {
        return dagger.internal.Preconditions.checkNotNull(module.provideUserSource(api.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
