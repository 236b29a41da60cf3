/*
 * Builds the FeedPresenter for the yacht feed. get() first pulls nine dependencies from their
 * providers. It then derives the presenter's starting FeedQuery from the FeedSettings module and
 * the saved sort preference. Last it creates the helpers passed alongside: a disposable container,
 * a price mapper, a comparison helper and a preferences-backed location marker. Each call returns
 * a new presenter with a new query, so changes one presenter makes to its query object stay
 * private to it.
 */
package app.di.feed;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.data.location.BackUpPreferences;
import app.data.report.LocationMarker;
import app.search.filter.AppliedFilterStore;
import app.yacht.dao.YachtRepository;
import app.yacht.favorite2.FavoriteYachtStore;
import app.search.ComparableYachts;
import app.search.ProductsByLocation;
import app.search.YachtSearch;
import app.feeds.FeedPresenter;
import app.feeds.YachtPriceMapper;
import app.feed.yacht.FeedQuery;

import dagger.internal.Preconditions;

public final class FeedPresenterFactory implements dagger.internal.Factory {
    /**
     * Supplies the starting Location (store) and the float copied into the query's rating on every
     * get().
     */
    public final FeedSettings module;
    public final javax.inject.Provider<YachtSearch> yachtSearchProvider;
    public final javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<FavoriteYachtStore> favoriteYachtStoreProvider;
    public final javax.inject.Provider<SessionManager> sessionManagerProvider;
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    public final javax.inject.Provider<ProductsByLocation> productsByLocationProvider;
    public final javax.inject.Provider<AppliedFilterStore> storeProvider;
    public final javax.inject.Provider<YachtRepository> yachtRepositoryProvider;

    public FeedPresenterFactory(FeedSettings module, javax.inject.Provider<YachtSearch> yachtSearchProvider,
                                javax.inject.Provider<ErrorMessageMapper> errorMessageMapperProvider, javax.inject.Provider<Context> contextProvider,
                                javax.inject.Provider<FavoriteYachtStore> favoriteYachtStoreProvider, javax.inject.Provider<SessionManager> sessionManagerProvider,
                                javax.inject.Provider<SharedPreferences> preferencesProvider,
                                javax.inject.Provider<ProductsByLocation> productsByLocationProvider, javax.inject.Provider<AppliedFilterStore> storeProvider,
                                javax.inject.Provider<YachtRepository> yachtRepositoryProvider) {
        this.module = module;
        this.yachtSearchProvider = yachtSearchProvider;
        this.errorMessageMapperProvider = errorMessageMapperProvider;
        this.contextProvider = contextProvider;
        this.favoriteYachtStoreProvider = favoriteYachtStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.productsByLocationProvider = productsByLocationProvider;
        this.storeProvider = storeProvider;
        this.yachtRepositoryProvider = yachtRepositoryProvider;
    }

    @Override
    public Object get() {
        YachtSearch yachtSearch = yachtSearchProvider.get();
        ErrorMessageMapper errorMessageMapper = errorMessageMapperProvider.get();
        Context context = contextProvider.get();
        FavoriteYachtStore favoriteYachtStore = favoriteYachtStoreProvider.get();
        SessionManager sessionRepository = sessionManagerProvider.get();
        SharedPreferences preferences = preferencesProvider.get();
        ProductsByLocation productsByLocation = productsByLocationProvider.get();
        AppliedFilterStore filterStore = storeProvider.get();
        YachtRepository yachtRepository = yachtRepositoryProvider.get();

        FeedQuery query = new FeedQuery();
        // copyFrom fills id, slug, latitude, longitude and range from the module's Location. A
        // null store would throw NullPointerException here, since copyFrom dereferences its
        // argument.
        query.copyFrom(module.store);
        // The float is autoboxed into the query's Float rating, which buildRequest later sends as
        // the builder's duration.
        query.rating = module.scrollThreshold;
        // Reads the int stored under feeds_sort_key, defaulting to 1 when absent, and setSortOrder
        // maps 1 to ascending price. For example, a stored 2 gives descending length. Values
        // outside 0..3 leave sortField and sortOrder null on this fresh query.
        query.setSortOrder(preferences.getInt("feeds_sort_key", 1));
        // Created per presenter, so disposing one presenter's container cannot touch another's
        // subscriptions.
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        YachtPriceMapper priceMapper = new YachtPriceMapper(context);
        ComparableYachts comparableYachts = new ComparableYachts(yachtRepository);
        // The BackUpPreferences built from the Context is handed to the presenter as a
        // LocationMarker.
        LocationMarker locationMarker = new BackUpPreferences(context);
        // The same yachtRepository instance goes both straight to the presenter and into the
        // ComparableYachts helper.
        FeedPresenter presenter = new FeedPresenter(yachtSearch, query, errorMessageMapper, disposables,
                priceMapper, favoriteYachtStore, sessionRepository, filterStore, productsByLocation,
                yachtRepository, comparableYachts, locationMarker);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
