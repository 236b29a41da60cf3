/*
 * Builds the FeedPresenter from nine dependencies: search, error mapping, Android Context,
 * favorites, session, preferences, location products, filter store and an ItemRepository. All of
 * them are held as providers and are only read when get() runs. Each get() call reads all nine
 * providers again and calls FeedsModule.presenter again. A null presenter from the module becomes
 * a NullPointerException.
 */
package app.core.feeds.di;

/**
 * Dagger factory for FeedsModule.presenter.
 */
public final class FeedsModulePresenterFactory implements dagger.internal.Factory<app.feeds.FeedPresenter> {
    private final FeedsModule module;
    private final javax.inject.Provider<app.search.YachtSearch> yachtSearch;
    private final javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler;
    /**
     * The Context comes through a provider like every other dependency, so this factory never
     * holds a Context instance between calls.
     */
    private final javax.inject.Provider<android.content.Context> context;
    /**
     * Both this provider and FeedsModuleFavoritesInteractorFactory produce FavoriteYachtStore.
     */
    private final javax.inject.Provider<app.yacht.favorite2.FavoriteYachtStore> favoritesInteractor;
    private final javax.inject.Provider<app.auth2.SessionManager> authenticatorManager;
    private final javax.inject.Provider<android.content.SharedPreferences> preferences;
    private final javax.inject.Provider<app.search.ProductsByLocation> productsByLocation;
    private final javax.inject.Provider<app.core.data.filter.store.FilterStore> filterStore;
    private final javax.inject.Provider<app.usecase.ItemRepository> compareRepository;

    /**
     * Only stores the ten references. A null provider is not caught here and only fails when get()
     * dereferences it.
     */
    public FeedsModulePresenterFactory(FeedsModule module, javax.inject.Provider<app.search.YachtSearch> yachtSearch, javax.inject.Provider<app.di2.ErrorMessageMapper> networkErrorHandler, javax.inject.Provider<android.content.Context> context, javax.inject.Provider<app.yacht.favorite2.FavoriteYachtStore> favoritesInteractor, javax.inject.Provider<app.auth2.SessionManager> authenticatorManager, javax.inject.Provider<android.content.SharedPreferences> preferences, javax.inject.Provider<app.search.ProductsByLocation> productsByLocation, javax.inject.Provider<app.core.data.filter.store.FilterStore> filterStore, javax.inject.Provider<app.usecase.ItemRepository> compareRepository) {
        this.module = module;
        this.yachtSearch = yachtSearch;
        this.networkErrorHandler = networkErrorHandler;
        this.context = context;
        this.favoritesInteractor = favoritesInteractor;
        this.authenticatorManager = authenticatorManager;
        this.preferences = preferences;
        this.productsByLocation = productsByLocation;
        this.filterStore = filterStore;
        this.compareRepository = compareRepository;
    }

    @Override
    public app.feeds.FeedPresenter get() {
        // The providers are read left to right, in the same order as the parameters, and the
        // module receives them by position. When adding or reordering a dependency, the field, the
        // constructor parameter and this argument must move together. A failure thrown by any
        // provider's get() stops the call before the module runs.
        return dagger.internal.Preconditions.checkNotNull(module.presenter(yachtSearch.get(), networkErrorHandler.get(), context.get(), favoritesInteractor.get(), authenticatorManager.get(), preferences.get(), productsByLocation.get(), filterStore.get(), compareRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
