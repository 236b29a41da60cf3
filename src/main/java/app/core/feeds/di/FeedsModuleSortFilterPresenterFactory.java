/*
 * Supplies the SortPresenter by handing SharedPreferences, taken from its provider, to
 * FeedsModule.sortFilterPresenter on each get() call. The module's result is checked for null, and
 * null throws a NullPointerException.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.sortFilterPresenter.
 */
public final class FeedsModuleSortFilterPresenterFactory implements dagger.internal.Factory<app.feeds.sort.SortPresenter> {
    private final FeedsModule module;
    private final javax.inject.Provider<android.content.SharedPreferences> preferences;

    public FeedsModuleSortFilterPresenterFactory(FeedsModule module, javax.inject.Provider<android.content.SharedPreferences> preferences) {
        this.module = module;
        this.preferences = preferences;
    }

    @Override
    public app.feeds.sort.SortPresenter get() {
        // FeedsModuleFilterStoreFactory and FeedsModulePresenterFactory also take
        // SharedPreferences, through their own providers.
        return dagger.internal.Preconditions.checkNotNull(module.sortFilterPresenter(preferences.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
