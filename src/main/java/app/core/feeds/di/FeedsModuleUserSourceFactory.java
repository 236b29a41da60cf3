/*
 * Supplies the UserSource by passing a TelbeTroApi from its provider to FeedsModule.userSource.
 * Each get() call repeats the module call, and a null result becomes a NullPointerException.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.userSource.
 */
public final class FeedsModuleUserSourceFactory implements dagger.internal.Factory<app.core.domain.user.UserSource> {
    private final FeedsModule module;
    private final javax.inject.Provider<com.telbetro.data.TelbeTroApi> telbeTroApi;

    public FeedsModuleUserSourceFactory(FeedsModule module, javax.inject.Provider<com.telbetro.data.TelbeTroApi> telbeTroApi) {
        this.module = module;
        this.telbeTroApi = telbeTroApi;
    }

    @Override
    public app.core.domain.user.UserSource get() {
        // The FeedsModuleUserCreditsFactory class takes UserSource as an input, so this factory
        // may feed it.
        return dagger.internal.Preconditions.checkNotNull(module.userSource(telbeTroApi.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
