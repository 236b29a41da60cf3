/*
 * Supplies the NavigationPresenter by passing a SessionManager, taken from its provider on each
 * get() call, to FeedsModule.mainNavigator. If the module returns null, checkNotNull throws a
 * NullPointerException carrying the message.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.mainNavigator.
 */
public final class FeedsModuleMainNavigatorFactory implements dagger.internal.Factory<navigation.NavigationPresenter> {
    private final FeedsModule module;
    private final javax.inject.Provider<app.auth2.SessionManager> authenticatorManager;

    public FeedsModuleMainNavigatorFactory(FeedsModule module, javax.inject.Provider<app.auth2.SessionManager> authenticatorManager) {
        this.module = module;
        this.authenticatorManager = authenticatorManager;
    }

    @Override
    public navigation.NavigationPresenter get() {
        // The module builds a fresh result on each get() unless it chooses to return a shared one.
        return dagger.internal.Preconditions.checkNotNull(module.mainNavigator(authenticatorManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
