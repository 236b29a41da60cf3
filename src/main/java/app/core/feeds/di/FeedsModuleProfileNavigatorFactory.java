/*
 * Supplies the ProfileNavigator straight from FeedsModule.profileNavigator; it needs no
 * dependencies. A null result throws.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.profileNavigator.
 */
public final class FeedsModuleProfileNavigatorFactory implements dagger.internal.Factory<app.core.profile.ProfileNavigator> {
    private final FeedsModule module;

    public FeedsModuleProfileNavigatorFactory(FeedsModule module) {
        this.module = module;
    }

    @Override
    public app.core.profile.ProfileNavigator get() {
        // Nothing is pulled from a provider; each call simply runs the module method again.
        return dagger.internal.Preconditions.checkNotNull(module.profileNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
