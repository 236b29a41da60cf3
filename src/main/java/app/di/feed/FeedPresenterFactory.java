package app.di.feed;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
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

import e.n.t;

/**
 * Builds a FeedPresenter around a new FeedQuery. The query is seeded from FeedSettings and from
 * the stored sort preference.
 */
public final class FeedPresenterFactory implements v0.c.c {
    public final FeedSettings module;
    public final y0.a.a<YachtSearch> repositoryProvider;
    public final y0.a.a<ErrorMessageMapper> databaseProvider;
    public final y0.a.a<Context> contextProvider;
    public final y0.a.a<FavoriteYachtStore> searchProvider;
    public final y0.a.a<SessionManager> cacheProvider;
    public final y0.a.a<SharedPreferences> preferencesProvider;
    public final y0.a.a<ProductsByLocation> feedRepositoryProvider;
    public final y0.a.a<AppliedFilterStore> storeProvider;
    public final y0.a.a<YachtRepository> apiStoreProvider;

    public FeedPresenterFactory(FeedSettings module, y0.a.a<YachtSearch> repositoryProvider,
                                y0.a.a<ErrorMessageMapper> databaseProvider, y0.a.a<Context> contextProvider,
                                y0.a.a<FavoriteYachtStore> searchProvider, y0.a.a<SessionManager> cacheProvider,
                                y0.a.a<SharedPreferences> preferencesProvider,
                                y0.a.a<ProductsByLocation> feedRepositoryProvider, y0.a.a<AppliedFilterStore> storeProvider,
                                y0.a.a<YachtRepository> apiStoreProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
        this.searchProvider = searchProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
        this.storeProvider = storeProvider;
        this.apiStoreProvider = apiStoreProvider;
    }

    @Override
    public Object get() {
        YachtSearch yachtSearch = repositoryProvider.get();
        ErrorMessageMapper errorMessageMapper = databaseProvider.get();
        Context context = contextProvider.get();
        FavoriteYachtStore favoriteYachtStore = searchProvider.get();
        SessionManager sessionRepository = cacheProvider.get();
        SharedPreferences preferences = preferencesProvider.get();
        ProductsByLocation productsByLocation = feedRepositoryProvider.get();
        AppliedFilterStore filterStore = storeProvider.get();
        YachtRepository yachtRepository = apiStoreProvider.get();

        // copyFrom sets only timeMillis, region, keyword, city and pageSize. rating and the sort
        // fields are filled by the next lines, and lengths, prices and amenities start null.
        FeedQuery query = new FeedQuery();
        query.copyFrom(module.store);
        query.rating = module.scrollThreshold;
        // A missing "feeds_sort_key" defaults to 1, which is ascending price. A stored value
        // outside 0 to 3 leaves sortField and sortOrder null.
        query.setSortOrder(preferences.getInt("feeds_sort_key", 1));
        x0.d.z.b disposables = new x0.d.z.b();
        // These helpers are created for each presenter. yachtRepository is passed both directly
        // and inside ComparableYachts, so both paths use one instance.
        YachtPriceMapper priceMapper = new YachtPriceMapper(context);
        ComparableYachts comparableYachts = new ComparableYachts(yachtRepository);
        LocationMarker locationMarker = new LocationMarker(context);
        FeedPresenter presenter = new FeedPresenter(yachtSearch, query, errorMessageMapper, disposables,
                priceMapper, favoriteYachtStore, sessionRepository, filterStore, productsByLocation,
                yachtRepository, comparableYachts, locationMarker);
        t.X(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
