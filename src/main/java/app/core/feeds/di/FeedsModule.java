/*
 * Builds what the charter feed screen and its sort and filter sheets need. The feed presenter is
 * the hub: it takes the yacht search, the per-location search, the favourites store, the filter
 * store and the compare repository. Its query starts from the settings inherited from
 * FeedSettings. Most methods create their own CompositeDisposable, and those that schedule work
 * pass the io and Android main-thread schedulers. Both presenters that take a FilterStore cast it
 * to AppliedFilterStore, so the binding must be that class.
 */
package app.core.feeds.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.google.gson.Gson;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.data.api.SearchApi;
import com.telbetro.data.favorite.FavoriteApi;

import java.util.LinkedList;

import app.auth.NavigationContextHome;
import app.auth2.SessionManager;
import app.core.checkout.credits.UserCreditsInteractor;
import app.core.data.filter.store.FilterStore;
import app.core.data.local.LocalYachtRepository;
import app.core.data.network.NetworkErrorHandler;
import app.yacht.favorite2.FavoriteYachtStore;
import app.core.domain.user.UserSource;
import app.core.domain.yachts.YachtStore;

import app.core.profile.ProfileNavigator;
import app.data.common.SearchRepository;
import app.data.common.SharedPreferencesStore;
import app.data.report.Location;
import app.data.location.BackUpPreferences;
import app.di.feed.FeedSettings;
import app.di2.ErrorMessageMapper;
import app.favorite.FavoriteDataSourceFactory;
import app.favorite.FavoriteYachtsRepository;
import app.feed.yacht.FeedQuery;
import app.feeds.FeedPresenter;
import app.feeds.YachtPriceMapper;
import app.feeds.filter.FilterPresenter;
import app.feeds.filter.FilterSelectionState;
import app.feeds.sort.SortPresenter;
import app.search.ComparableYachts;
import app.search.ProductsByLocation;
import app.search.YachtSearch;
import app.search.filter.AppliedFilterStore;
import app.search.filter.FilterPairAdapter;
import app.search.filter2.FilterFetcher;
import app.usecase.ItemRepository;
import app.user.dto.RestUserRepository;
import e.a.f.pagination.PagingState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import navigation.NavigationPresenter;

/**
 * The charter feed's module: the location and the duration the feed opens with (kept as
 * FeedSettings), and the feed screen's repositories, stores and presenters built from them.
 */
public class FeedsModule extends FeedSettings {

    /**
     * The location and duration go to FeedSettings, which supplies the store and scrollThreshold
     * fields that presenter reads.
     */
    public FeedsModule(Location location, float duration) {
        super(location, duration);
    }

    /**
     * Yacht search for the feed, one page of 10 at a time.
     */
    public YachtSearch feedsRepository(SearchApi api) {
        // Each call makes its own PagingState and container, so two YachtSearch instances never
        // share a PagingState.
        return new YachtSearch(Schedulers.io(), AndroidSchedulers.mainThread(), new CompositeDisposable(),
                new SearchRepository(api, new PagingState(10)));
    }

    /**
     * One FavoriteApi is shared by the paging source factory and the repository. The source
     * factory gets a new container.
     */
    public FavoriteYachtStore favoritesInteractor(FavoriteApi api, ErrorMessageMapper errorHandler) {
        FavoriteDataSourceFactory dataSourceFactory =
                new FavoriteDataSourceFactory(api, new CompositeDisposable(), (ErrorMessageMapper) errorHandler);
        return new FavoriteYachtStore(new FavoriteYachtsRepository(api, dataSourceFactory));
    }

    /**
     * The yachts of one location, one page of 10 at a time.
     */
    public ProductsByLocation locationsRepository(SearchApi api) {
        // Its SearchRepository and PagingState are separate objects from feedsRepository's, so
        // paging one list does not touch the other's PagingState.
        return new ProductsByLocation(Schedulers.io(), AndroidSchedulers.mainThread(), new CompositeDisposable(),
                new SearchRepository(api, new PagingState(10)));
    }

    /**
     * The store writes filters with the graph's gson plus the adapter for the android.util.Pair
     * ranges they hold.
     */
    public FilterStore filterStore(SharedPreferences preferences, Gson gson) {
        // newBuilder copies the graph's gson settings and leaves the shared instance unchanged.
        // enableComplexMapKeySerialization writes maps with non-string keys as arrays of key-value
        // pairs instead of using each key's toString.
        Gson filterGson = gson.newBuilder()
                .registerTypeAdapter(Pair.class, new FilterPairAdapter())
                .enableComplexMapKeySerialization()
                .create();
        // presenter and filtersPresenter cast the result back to AppliedFilterStore, so this
        // method must keep returning that class.
        return new AppliedFilterStore(preferences, filterGson);
    }

    /**
     * A new query is seeded from this module's location and duration and from the stored sort
     * order ("feeds_sort_key", 1 = ascending price when absent).
     */
    public FeedPresenter presenter(YachtSearch feedsRepository, ErrorMessageMapper errorHandler, Context context,
            FavoriteYachtStore favoritesInteractor, SessionManager sessionManager, SharedPreferences preferences,
            ProductsByLocation locationsRepository, FilterStore filterStore, ItemRepository compareRepository) {
        // copyFrom runs before rating and the sort order are set, so those two later lines win
        // over anything copied from store.
        FeedQuery query = new FeedQuery();
        query.copyFrom(store);
        query.rating = scrollThreshold;
        // getInt throws ClassCastException if the key holds a value that is not an int.
        query.setSortOrder(preferences.getInt("feeds_sort_key", 1));
        // The same compareRepository goes to the presenter directly and inside the new
        // ComparableYachts, so both work on one repository. The filter store cast throws for any
        // class other than AppliedFilterStore.
        return new FeedPresenter(feedsRepository, query, (ErrorMessageMapper) errorHandler, new CompositeDisposable(),
                new YachtPriceMapper(context), favoritesInteractor, sessionManager,
                (AppliedFilterStore) filterStore, locationsRepository, compareRepository,
                new ComparableYachts(compareRepository), new BackUpPreferences(context));
    }

    public NavigationPresenter mainNavigator(SessionManager sessionManager) {
        // A new container per call, not shared with the feed presenter's.
        return new NavigationPresenter(sessionManager, new CompositeDisposable());
    }

    public YachtStore yachtStore(LocalYachtRepository localYachtRepository) {
        // Returns its argument unchanged, because LocalYachtRepository already extends YachtStore.
        return localYachtRepository;
    }

    public UserSource userSource(TelbeTroApi api) {
        // A new REST repository per call over the given API.
        return new RestUserRepository(api);
    }

    public UserCreditsInteractor userCredits(UserSource userSource, SessionManager sessionManager) {
        return new UserCreditsInteractor(userSource, sessionManager);
    }

    /**
     * The feed shows the profile menu as on home.
     */
    public ProfileNavigator profileNavigator() {
        // INSTANCE is the single instance of the Kotlin object, so every call returns the same
        // navigator.
        return NavigationContextHome.INSTANCE;
    }

    public SortPresenter sortFilterPresenter(SharedPreferences preferences) {
        // Wraps the same SharedPreferences that presenter reads the sort order from.
        return new SortPresenter(new SharedPreferencesStore(preferences), new CompositeDisposable());
    }

    /**
     * Filter options for a location, fetched on the io scheduler.
     */
    public FilterFetcher filtersRepository(SearchApi api) {
        // The options come from a FilterRemoteSource over the given SearchApi, and the fetcher
        // gets its own container.
        return new FilterFetcher(Schedulers.io(), AndroidSchedulers.mainThread(), new CompositeDisposable(),
                new app.search.filter.FilterRemoteSource(api));
    }

    /**
     * Each presenter starts with no selected prices, lengths or features.
     */
    public FilterPresenter filtersPresenter(FilterFetcher filtersRepository, ErrorMessageMapper errorHandler,
            FilterStore filterStore) {
        // The three LinkedLists are new on each call, so selections never carry over between
        // presenters. Saved filters are reached through the AppliedFilterStore cast.
        return new FilterPresenter(filtersRepository,
                new FilterSelectionState(new LinkedList<>(), new LinkedList<>(), new LinkedList<>()),
                (ErrorMessageMapper) errorHandler, (AppliedFilterStore) filterStore);
    }
}
