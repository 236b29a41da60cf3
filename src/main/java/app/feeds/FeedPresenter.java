/*
 * Drives the yacht feed screen. On first attach it loads yachts once, through the location service
 * when a search time is set or through the search repository otherwise, and maps them with the
 * user's favourite ids into feed items. Later attaches keep the loaded state, push changed
 * favourite ids to the view and re-subscribe to the comparable-yacht summary stream. Filter and
 * sort changes query the repository again and show the results as filtered items. Subscriptions
 * live in the shared CompositeDisposable, and callbacks reach the view through getView(), so a
 * view must be attached when they run.
 */
package app.feeds;

import com.telbetro.android.design.widgets.UserAvatarImageView;

import app.auth2.SessionManager;
import e.a.x.comparison.ComparableYachtMapper;
import app.data.api.UserProfile;
import app.data.report.LocationMarker;
import app.di2.ErrorMessageMapper;
import app.feed.yacht.FeedQuery;
import app.search.filter.AppliedFilterStore;
import app.mvp.presenter.BasePresenter;
import app.paging2.PagingException;
import app.search.ComparableYachts;
import app.search.Feed;
import app.search.ProductsByLocation;
import app.search.Yacht;
import app.search.YachtSearch;
import app.search.YachtSummary;
import app.search.YachtSummaryMapper;
import app.search.filter2.FilterRequest;
import app.search.filter2.FromComparator;
import app.search.filter2.ToComparator;
import app.usecase.ItemRepository;
import app.yacht.favorite2.FavoriteYachtStore;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

public class FeedPresenter extends BasePresenter<FeedView> {

    public final YachtPriceMapper itemMapper;
    public final FeedQuery filterState;
    public final YachtSearch repository;
    public final ItemRepository analyticsLogger;
    public final CompositeDisposable disposables;
    public final ErrorMessageMapper errorMapper;
    public final ProductsByLocation service;
    public final FavoriteYachtStore tracker;
    public final SessionManager yachtHolder;
    public final AppliedFilterStore cache;
    public final ComparableYachtMapper comparableYachtMapper;
    public final ComparableYachts repositoryHolder;
    /**
     * Ids from the latest comparable-yacht summary; reset to an empty list on each attach until
     * the summary stream emits.
     */
    public List<Long> selectedIds;

    /**
     * Mirrors yachtHolder.hasSession() and is recomputed in attachView; every read of
     * currentSession.user in this package is guarded by it.
     */
    public boolean filtered = false;
    /**
     * Set after the first loadYachts so later attaches skip the full reload.
     */
    public boolean loaded;
    /**
     * Last known count of favourite ids; compared with the session list on re-attach and adjusted
     * by the add and remove observers.
     */
    public int itemCount;

    /**
     * Set from the loaded location's currency field in the location branch of loadYachts.
     */
    public String yachtId;

    /**
     * Kept so a later attach can remove, and so dispose, the previous refresh-click subscription
     * before adding a new one.
     */
    private io.reactivex.disposables.Disposable refreshDisposable;
    /**
     * Kept so reloadView can replace the previous summary subscription rather than stack a second
     * one.
     */
    private io.reactivex.disposables.Disposable summaryDisposable;

    public FeedPresenter(YachtSearch repository, FeedQuery filterState, ErrorMessageMapper errorMapper, CompositeDisposable disposables, YachtPriceMapper itemMapper, FavoriteYachtStore tracker, SessionManager yachtHolder, AppliedFilterStore cache, ProductsByLocation service, ItemRepository analyticsLogger, ComparableYachts repositoryHolder, LocationMarker locationMarker) {
        this.repository = repository;
        this.filterState = filterState;
        this.errorMapper = errorMapper;
        this.itemMapper = itemMapper;
        this.disposables = disposables;
        this.tracker = tracker;
        this.yachtHolder = yachtHolder;
        this.cache = cache;
        this.service = service;
        this.analyticsLogger = analyticsLogger;
        this.repositoryHolder = repositoryHolder;
        comparableYachtMapper = new ComparableYachtMapper();
    }

    @Override
    public void attachView(FeedView view) {
        super.attachView(view);
        // Cleared on every attach; showYachts refills it when the summary stream emits.
        selectedIds = Collections.emptyList();
        filtered = yachtHolder.hasSession();
        // First attach: itemCount is seeded from the favourite count (0 without a session) and the
        // full load runs.
        if (!loaded) {
            itemCount = filtered ? yachtHolder.currentSession.user.favoriteProductsIds.size() : 0;
            loadYachts();
            loaded = true;
        } else {
            if (filtered) {
                List<Long> ids = yachtHolder.currentSession.user.favoriteProductsIds;
                int size = ids.size();
                // A changed count, e.g. 3 stored against 4 in the session, updates itemCount and
                // sends the whole id list to the view.
                if (itemCount != size) {
                    itemCount = size;
                    getView().updateIds(ids);
                }
            }
            // Re-attach skips loading and only re-subscribes the summary stream for the new view.
            subscribeRepository(this, view);
        }
        // Removing first keeps a single refresh-click subscription across repeated attaches; each
        // click runs loadYachts.
        if (refreshDisposable != null) disposables.remove(refreshDisposable);
        disposables.add(refreshDisposable = getView().refreshClicks().subscribe(o -> loadYachts(), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        // Without a session, no avatar is shown.
        if (!filtered) return;
        UserProfile profile = yachtHolder.currentSession.user;
        // Initials come from the first character of name and lastName, e.g. "Ana" and "Lopez" give
        // "AL"; an empty name or lastName throws StringIndexOutOfBoundsException.
        String text = Character.toString(profile.name.charAt(0)) + profile.lastName.charAt(0);
        String profileImage = profile.profileImage;
        getView().showAvatar(new UserAvatarImageView.UserAvatarBundle(text, profileImage));
    }

    /**
     * Used by attachView and the repository branch of loadYachts; it only forwards to reloadView.
     */
    public static void subscribeRepository(FeedPresenter presenter, FeedView view) {
        presenter.reloadView(view);
    }

    public final void reloadView(FeedView view) {
        CompositeDisposable disposables = this.disposables;
        // Each repository emission becomes a YachtSummary through YachtSummaryMapper before it
        // reaches showYachts.
        io.reactivex.Flowable observable = this.repositoryHolder.repository.observeItems().map(YachtSummaryMapper.INSTANCE);

        if (summaryDisposable != null) disposables.remove(summaryDisposable);
        // Work runs on the io scheduler and results on the Android main thread, with an unbounded
        // request so no emission is held back.
        disposables.add(summaryDisposable = observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(summary -> {
                // Uses the view passed in, not getView(), so emissions go to the view captured at
                // subscription time.
                showYachts(view, (YachtSummary) summary);
            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public void showYachts(FeedView view, YachtSummary yachtSummary) throws Exception {
        this.selectedIds = yachtSummary.yachtIds;
        // Zero or one id selects the single-result layout; two or more, e.g. three ids, the
        // multiple-results layout.
        if (yachtSummary.yachtIds.size() < 2) {
            view.showSingleResult(yachtSummary);
        } else {
            view.showMultipleResults(yachtSummary);
        }
    }

    public void loadYachts() {
        getView().showLoading2();
        // A set timeMillis routes the load through the location service with filterState.region;
        // otherwise the repository is queried with buildRequest(false).
        if (filterState.timeMillis != null) {
            service.run(new DisposableSingleObserver() {
                @Override
                public void onSuccess(Object o) {
                    Feed response = (Feed) o;
                    Feed.Companion companion = Feed.Companion;
                    getView().hideLoading();
                    // Feed.EMPTY is compared by identity. On it nothing more is done.
                    if (Feed.EMPTY != response) {
                        // filterState takes over the returned location's values before the items
                        // are shown.
                        filterState.copyFrom(response.location);
                        yachtId = response.location.currency;
                        List<Long> favoriteIds = filtered ? yachtHolder.currentSession.user.favoriteProductsIds : Collections.<Long>emptyList();
                        if (filtered) {
                            UserProfile.Mode memberType = yachtHolder.currentSession.user.memberType;
                        }
                        getView().showItems(itemMapper.mapYachts(response.yachts, favoriteIds));
                        String name = response.location != null ? response.location.name : "";
                        getView().showTitle(name);
                        // The summary subscription starts only after the items and title are on
                        // screen, and not at all for Feed.EMPTY.
                        reloadView(getView());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    getView().hideLoading();
                    // A PagingException is dropped after hiding the loader; any other error is
                    // shown as a user message.
                    if (!(e instanceof PagingException)) {
                        getView().showError(errorMapper.toUserMessage(e));
                    }
                }

            }, filterState.region);
        } else {
            repository.run(new DisposableSingleObserver() {

                @Override
                public void onSuccess(Object o) {
                    List<Yacht> yachts = (List<Yacht>) o;
                    getView().hideLoading();
                    List<Long> favoriteIds = filtered ? yachtHolder.currentSession.user.favoriteProductsIds : Collections.<Long>emptyList();
                    if (filtered) {
                        UserProfile.Mode memberType = yachtHolder.currentSession.user.memberType;
                    }
                    getView().showItems(itemMapper.mapYachts(yachts, favoriteIds));
                    // Same summary subscription as the location branch, started after the items
                    // are shown.
                    subscribeRepository(FeedPresenter.this, getView());
                }

                @Override
                public void onError(Throwable e) {
                    getView().hideLoading();
                    if (!(e instanceof PagingException)) {
                        getView().showError(errorMapper.toUserMessage(e));
                    }
                }
            }, filterState.buildRequest(false));
        }
    }

    public void updateFilters(FilterRequest filterRequest) {
        // Each bound comes from the range its comparator picks: maxLength and maxPrice take the
        // end of the range ToComparator ranks highest, while minPrice and minLength take the start
        // of the one FromComparator ranks lowest. An empty list sets the bound to null.
        filterState.maxLength = filterRequest.lengthRanges.isEmpty() ? null: Collections.max(filterRequest.lengthRanges, new ToComparator()).end;
        filterState.maxPrice = filterRequest.priceRanges.isEmpty() ? null: Collections.max(filterRequest.priceRanges, new ToComparator()).end;
        filterState.minPrice = filterRequest.priceRanges.isEmpty() ? null: Collections.min(filterRequest.priceRanges, new FromComparator()).start;
        filterState.minLength = filterRequest.lengthRanges.isEmpty() ? null: Collections.min(filterRequest.lengthRanges, new FromComparator()).start;
        filterState.amenities = filterRequest.features;
        // Filter changes use buildRequest(true), and the results go to showFilteredItems without
        // the loading indicator.
        repository.run(new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                List<Yacht> yachts = (List<Yacht>) o;
                List<Long> favoriteIds = filtered ? yachtHolder.currentSession.user.favoriteProductsIds : Collections.<Long>emptyList();
                if (filtered) {
                    UserProfile.Mode memberType = yachtHolder.currentSession.user.memberType;
                }
                getView().showFilteredItems(itemMapper.mapYachts(yachts, favoriteIds));
            }

            @Override
            public void onError(Throwable e) {
                if (!(e instanceof PagingException)) {
                    getView().showError(errorMapper.toUserMessage(e));
                }
            }
        }, filterState.buildRequest(true));
    }

    public void refresh() {
        // Only scrolls the list; reloading comes from the refreshClicks subscription made in
        // attachView.
        getView().scrollToTop();
    }

    public void removeFilterAt(int position) {
        // The position is passed to setSortOrder before the repository is queried again with
        // buildRequest(true).
        filterState.setSortOrder(position);
        repository.run(new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                List<Yacht> yachts = (List<Yacht>) o;
                List<Long> favoriteIds = filtered ? yachtHolder.currentSession.user.favoriteProductsIds : Collections.<Long>emptyList();
                if (filtered) {
                    UserProfile.Mode memberType = yachtHolder.currentSession.user.memberType;
                }
                getView().showFilteredItems(itemMapper.mapYachts(yachts, favoriteIds));
            }

            @Override
            public void onError(Throwable e) {
                if (!(e instanceof PagingException)) {
                    getView().showError(errorMapper.toUserMessage(e));
                }
            }
        }, filterState.buildRequest(true));
    }

    @Override
    public void detachView(boolean withCache) {
        // The weak view reference is cleared and set to null here directly, without calling
        // super.detachView.
        WeakReference<FeedView> viewRef = this.viewRef;
        if (viewRef != null) {
            viewRef.clear();
            this.viewRef = null;
        }
        // With withCache true, subscriptions and applied filters survive for a later attach. With
        // false, the repository's and the presenter's subscriptions are cleared and the applied
        // filter store is emptied.
        if (!withCache) {
            repository.disposables.clear();
            disposables.clear();
            cache.clearAppliedFilters();
        }
    }
}
