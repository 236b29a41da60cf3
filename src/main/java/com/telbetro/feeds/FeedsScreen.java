/*
 * Hosts the yacht feed list for one selected location. onCreate reads the location from a
 * deep-link path or from intent extras, builds the injector, wires the toolbar, filter bar,
 * compare bar and recycler adapter, and subscribes to the per-row price, open and favorite
 * streams. The presenter drives the display through the FeedView callbacks, which append, replace
 * or mark rows in the adapter's shared item list and add or remove a loading row. Choices from the
 * dialogs, the location picker and the duration slider go back into the presenter's filterState
 * and repository, which reload the feed. Subscriptions made here are gathered in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.telbetro.feeds;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.android.design.widgets.UserAvatarImageView;
import com.telbetro.compare.CompareScreen;
import com.telbetro.detail.YachtDetailScreen;
import com.telbetro.feeds.filter.FilterView;
import com.telbetro.feeds.filter.location.LocationsFilterScreen;

import app.data.report.Location;
import app.search.Yacht;
import app.search.YachtSummary;
import app.search.filter2.FilterRequest;
import app.di3.AppComponent;
import app.di3.AppGraph;
import app.feeds.FilterShowListener;
import app.feeds.FeedLoadObserver;
import app.feeds.FeedPresenter;
import app.feeds.FeedView;
import app.feeds.FilterAddObserver;
import app.feeds.FilterRemoveObserver;
import app.feeds.LocationLoadObserver;
import app.feeds.SliderViewModel;
import app.feeds.TutorialTooltipPositioner;
import app.di.feed.FeedActionListener;
import app.di.feed.FeedSettings;
import app.core.feeds.di.FeedsModule;
import app.feeds.filter.FilterDialog;
import app.feeds.duration.DurationDialogFragment;
import app.feeds.sort.SortDialog;
import app.feed.yacht.FeedQuery;
import app.feed.yacht.YachtFeedAdapter;
import app.feed.yacht.YachtFeedDelegate;
import app.feed.yacht.YachtFeedItem;
import app.mvp.view.MvpView;
import navigation.NavigationActivity;
import app.ui.util.SchedulerTransformer;
import app.list.touch.LoadMoreScrollListener;
import app.list.adapter2.ItemAdapter;
import app.list.adapter2.LoadingDelegate;
import app.list.adapter2.ViewTypeDelegate;
import app.list.item.ListItem;
import com.facebook.appevents.AppEventsLogger;

import androidx.lifecycle.ViewModelProviders;

import io.branch.referral.util.BranchEvent;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The inherited presenter field is cast to FeedPresenter at each use.
 */
public class FeedsScreen extends NavigationActivity
    implements FeedView {

  public RecyclerView recyclerView;
  public TextView compareList;
  public View compareContainer;
  public View changeDurationButton;
  public TextView titleView;
  public YachtFeedAdapter feedAdapter;
  public LoadMoreScrollListener scrollListener;
  /**
   * Holds the subject subscriptions made in onCreate and the dialog subscriptions made in
   * showDialog and showEmpty; onDestroy clears it, which disposes them all.
   */
  public io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * Set in onCreate and replaced when the location picker returns. Its name, slug, currency and
   * hour fields feed the title, the picker intent, the presenter and the duration dialog.
   */
  public Location selectedLocation;
  public View nonResultsContainer;
  /**
   * Stays at .5 for deep links or when the intent lacks duration_key. buildInjector passes it to
   * FeedsModule, so it must be set before buildInjector runs.
   */
  public float defaultDuration = .5f;
  /**
   * -1 when the launching intent has no duration extra; onFavoriteContentView forwards it to the
   * detail screen only when it is positive.
   */
  public float selectedDuration;
  /**
   * Receives adapter positions from YachtFeedDelegate; throttled and handled by onPriceChanged.
   */
  public PublishSubject<Integer> priceChanges;
  public PublishSubject<Yacht> favoriteClicks;
  public PublishSubject<Yacht> favoriteToggles;
  public FilterView filterView;
  public FeedPresenter injectedPresenter;
  public app.auth2.SessionManager sessionRepository;
  public navigation.NavigationPresenter navigationPresenter;

  /**
   * The location and duration go in as extras; onCreate reads them only when the intent has no
   * data URI.
   */
  public static void start(Context context, Location selectedLocation, float duration) {
    Intent intent = new Intent(context, FeedsScreen.class);

    intent.putExtra("selected_location", selectedLocation);
    intent.putExtra("duration_key", duration);
    context.startActivity(intent);
  }

  @Override public void initPresenter() {
    // No-op
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // A data URI marks a deep link: the location is then built from its last path segment and
    // defaultDuration keeps its .5 default.
    boolean isDeepLink = intent.getData() != null;

    if (isDeepLink) {
      Intent intent1 = getIntent();
      Uri data = intent1.getData();
      String lastPathSegment = data.getLastPathSegment();
      if (lastPathSegment == null) {
        lastPathSegment = "";
      }
      // The other constructor arguments are fixed placeholders; the title code below copes with a
      // null name.
      selectedLocation = new Location(0L, null, null, null, null, null, -1, -2, "", lastPathSegment, 0, 0);
    } else {
      selectedLocation = (Location) getIntent().getSerializableExtra("selected_location");
      defaultDuration = getIntent().getFloatExtra("duration_key", .5f);
    }
    // buildInjector reads selectedLocation and defaultDuration, so both have to be assigned above
    // this point.
    AppComponent.FeedsComponentImpl component =
        (AppComponent.FeedsComponentImpl) buildInjector();
    AppComponent appComponent = (AppComponent) getAppComponent();

    presenter = (FeedPresenter) component.presenter.get();
    sessionRepository = appComponent.authenticatorManager.get();
    component.profileNavigator.get();
    appComponent.authenticatorManager.get();
    navigationPresenter = component.mainNavigator.get();
    fragmentFactory = component.fragmentFactory.get();

    // Restore the injected presenter after the base class's onCreate
    injectedPresenter = (FeedPresenter) presenter;

    // The injected presenter is assigned before the base onCreate and assigned again after it, so
    // presenter holds it whatever the base call did; the temporary field is then cleared.
    super.onCreate(savedInstanceState);

    presenter = injectedPresenter;
    injectedPresenter = null;

    Toolbar toolbar = findViewById(R.id.toolbar);
    titleView = toolbar.findViewById(R.id.toolbarTitle);

    // The back icon is tinted with the dark gray color from the current theme; the null check
    // skips tinting when the toolbar returns no icon.
    toolbar.setNavigationIcon(R.drawable.back_icon);
    int color = androidx.core.content.res.ResourcesCompat.getColor(getResources(), R.color.colorGrayDark, getTheme());
    Drawable drawable = toolbar.getNavigationIcon();
    if (drawable != null) {
      drawable.setTint(color);
    }
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    // Tapping the title opens the location picker, whose result comes back in onActivityResult
    // under request 321.
    titleView.setOnClickListener(this::openLocationFilter);
    String name = selectedLocation.name;
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(name != null ? name : "");
    ((FeedPresenter) presenter).yachtId = selectedLocation.currency;
    disposables = new io.reactivex.disposables.CompositeDisposable();
    priceChanges = PublishSubject.create();
    nonResultsContainer = findViewById(R.id.nonResultsContainer);
    changeDurationButton = findViewById(R.id.changeDurationCta);
    favoriteClicks = PublishSubject.create();
    favoriteToggles = PublishSubject.create();
    filterView = findViewById(R.id.feeds_filter_navigation);
    filterView.setFilterListener(new FilterShowListener(this));

    FrameLayout tutorialContainer = findViewById(R.id.tutorialLayer);
    View title = findViewById(R.id.toolbarTitle);

    // The positioner is not kept in a field; it receives the tutorial layer plus the title and
    // filter views.
    new TutorialTooltipPositioner(this, tutorialContainer, title, filterView);

    compareContainer = findViewById(R.id.compareContainer);
    compareContainer.setOnClickListener(this::onCompareClicked);

    recyclerView = findViewById(R.id.feeds_recycler_view);
    compareList = findViewById(R.id.compareList);

    // View type 0 renders the loading row and type 3 renders yacht rows. The yacht delegate gets
    // the three subjects created above, so they must exist before this point.
    androidx.collection.SparseArrayCompat<ViewTypeDelegate> adapterDelegatesMap = new androidx.collection.SparseArrayCompat<>(2);
    ViewTypeDelegate feedDelegate = new LoadingDelegate();
    adapterDelegatesMap.put(0, feedDelegate);
    feedDelegate = new YachtFeedDelegate(priceChanges, favoriteClicks, favoriteToggles);
    adapterDelegatesMap.put(3, feedDelegate);
    feedAdapter = new YachtFeedAdapter(adapterDelegatesMap, new ArrayList<ListItem>());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    // The listener is given a fresh subject; refreshClicks returns the listener's loadMoreSubject,
    // and showLoading2 and hideLoading flip its reachedEnd flag around each load.
    scrollListener = new LoadMoreScrollListener(layoutManager, PublishSubject.<Integer>create());
    recyclerView.addOnScrollListener(scrollListener);
    recyclerView.setAdapter(feedAdapter);
    // Read again with -1 as default, so a deep link or a start without the extra leaves
    // selectedDuration negative.
    selectedDuration = (float) getIntent().getFloatExtra("duration_key", -1);
    // throttleFirst passes the first position and drops further ones for 500 ms, so rapid repeat
    // taps start a single favorite lookup; handling runs on the main thread because onPriceChanged
    // reads the adapter's list.
    disposables.add(priceChanges.throttleFirst(500, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onPriceChanged, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    disposables.add(favoriteClicks.subscribe(this::onFavoriteContentView,
        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
        io.reactivex.internal.functions.Functions.emptyConsumer()));
    disposables.add(favoriteToggles.subscribe(this::onFavoriteToggled,
        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
        io.reactivex.internal.functions.Functions.emptyConsumer()));
    // Each new slider value goes to onDurationChanged, which stores it and reloads the feed.
    SliderViewModel viewModel = ViewModelProviders.of(this).get(SliderViewModel.class);
    viewModel.sliderValue.observe(this, this::onDurationChanged);
    changeDurationButton.setOnClickListener(this::onChangeDurationClicked);

    // The start-side drawer is locked closed; the avatar click in showAvatar opens the end-side
    // drawer instead.
    DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(R.id.navigation_drawer);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
  }

  @Override public void onDestroy() {
    // Clearing before super.onDestroy disposes the subject and dialog subscriptions, so those
    // streams stop calling into this activity.
    disposables.clear();
    super.onDestroy();
  }

  @Override public void scrollToTop() {
    startActivity(new Intent(this, CompareScreen.class));
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override public void showAvatar(UserAvatarImageView.UserAvatarBundle bundle) {
    UserAvatarImageView avatarImageView = findViewById(R.id.feeds_screen_app_bar_avatar);
    avatarImageView.setAvatarBundle(bundle);
    avatarImageView.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(getResources(),
        android.R.color.transparent,
        getBaseContext().getTheme()));
    avatarImageView.setOnClickListener(view -> {
      DrawerLayout drawer = (DrawerLayout) findCachedViewById(R.id.navigation_drawer);
      drawer.openDrawer(Gravity.END);
    });
  }

  @Override public void showTitle(String title) {
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(title);
  }

  @Override public void showLoading2() {
    // While a load runs, the filter bar does not respond to taps and reachedEnd stays true until
    // hideLoading resets it.
    filterView.setClickable(false);
    scrollListener.reachedEnd = true;
    YachtFeedAdapter adapter = feedAdapter;
    int size = adapter.items.size();
    // emptyItem is inserted at the old size and that position is notified, so the adapter count
    // and the RecyclerView stay in step; with 10 rows the loading row becomes position 10.
    adapter.items.add(adapter.emptyItem);
    adapter.notifyItemInserted(size);
  }

  @Override public void hideLoading() {
    YachtFeedAdapter adapter = feedAdapter;
    // Looked up by index because rows may have been appended after it. A missing loading row gives
    // -1 and nothing is removed, so extra hideLoading calls do no harm.
    int index = adapter.items.indexOf(adapter.emptyItem);
    if (index > -1) {
      adapter.items.remove(index);
      adapter.notifyItemRemoved(index);
    }
    scrollListener.reachedEnd = false;
    filterView.setClickable(true);
  }

  @Override public void showError(String message) {
    // With rows on screen a plain error snackbar is shown; on an empty list the snackbar offers a
    // retry that calls loadYachts.
    if (feedAdapter.getItemCount() > 0) {
      showErrorSnackbar(message);
    } else {
      showRetrySnackbar(message, this::onRetryClicked);
    }
  }

  @Override public void showMultipleResults(YachtSummary summary) {
    // Rows whose ids appear in the summary are marked, then the compare bar is shown with the
    // summary's names.
    feedAdapter.markFavorites(summary.yachtIds);
    summary.yachtIds.size();
    compareContainer.setVisibility(View.VISIBLE);
    compareList.setText(summary.yachtNames);
  }

  @Override public void showSingleResult(YachtSummary summary) {
    feedAdapter.markFavorites(summary.yachtIds);
    compareContainer.setVisibility(View.GONE);
  }

  /**
   * Items are appended to the current list. An empty batch shows the no-results view only when no
   * earlier items are in the adapter.
   */
  @Override public void showItems(List<YachtFeedItem> items) {
    List<ListItem> shown = feedAdapter.items;
    // A list holding only the loading row also counts as empty, e.g. a first page that returns
    // nothing while the loading row is still present.
    boolean nothingShown = shown.isEmpty()
        || (shown.size() == 1 && shown.contains(feedAdapter.emptyItem));
    if (items.isEmpty() && nothingShown) {
      nonResultsContainer.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      nonResultsContainer.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      YachtFeedAdapter adapter = feedAdapter;
      int size = adapter.items.size();
      adapter.items.addAll(items);
      // Insertion starts at the old size, so with 20 rows shown and 10 new ones the inserted range
      // is 20 to 29; if the loading row is still present, the new rows land after it.
      adapter.notifyItemRangeInserted(size, items.size());
    }
  }

  @Override public void showFilteredItems(List<YachtFeedItem> items) {
    // Unlike showItems, an empty result shows the no-results view whatever is listed, and the old
    // rows stay in the adapter.
    if (items.isEmpty()) {
      nonResultsContainer.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    } else {
      nonResultsContainer.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      YachtFeedAdapter adapter = feedAdapter;
      int size = adapter.items.size();
      // Removal is announced before the new rows are added, so each notification matches the list
      // at that step; the list then scrolls back to the top.
      adapter.items.clear();
      adapter.notifyItemRangeRemoved(0, size);
      adapter.items.addAll(items);
      adapter.notifyItemRangeInserted(0, items.size());
      recyclerView.smoothScrollToPosition(0);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 321 is the request code used by openLocationFilter, and the picked Location comes back under
    // selected_location_slug.
    if (resultCode == RESULT_OK && requestCode == 321) {
      Location location = (Location) data.getSerializableExtra("selected_location_slug");
      selectedLocation = location;
      FeedPresenter presenter = (FeedPresenter) this.presenter;
      presenter.yachtId = location.currency;
      FeedQuery filterState = presenter.filterState;
      // The filter sheet's price, length and feature filters are cleared and pagination reset
      // before the request, so the new location's first page loads unfiltered.
      filterState.minPrice = null;
      filterState.minLength = null;
      filterState.maxPrice = null;
      filterState.amenities = null;
      filterState.maxLength = null;
      filterState.copyFrom(location);
      ((app.data.common.SearchRepository) presenter.repository.source).session.page = 1;
      // LocationLoadObserver gets the presenter and the new location, and buildRequest(true)
      // builds the request from the just-updated filterState.
      presenter.repository.run(new LocationLoadObserver(presenter, location),
          presenter.filterState.buildRequest(true));
    }
  }

  @Override public void onFilterRemoved(YachtFeedItem item) {
    // Redraws only the row that holds this item, found by its index in the adapter list.
    feedAdapter.notifyItemChanged(feedAdapter.items.indexOf(item));
  }

  @Override public void onFilterAdded(YachtFeedItem item) {
    // The add-to-favorites event goes to three sinks: the app analytics and the Facebook logger
    // share one bundle, and Branch gets the name with underscores turned into spaces, "Add To
    // Favorites".
    Bundle params = new Bundle();
    params.putString("item_id", String.valueOf(((Yacht) item.payload).id));
    analytics.logEvent("Add_To_Favorites", params);
    AppEventsLogger.newLogger(this).logEvent("fb_mobile_add_to_wishlist", params);
    BranchEvent content = new BranchEvent("Add_To_Favorites".replace("_", " "));
    content.addCustomDataProperty("item_id", String.valueOf(((Yacht) item.payload).id));
    content.logEvent(this);
    feedAdapter.notifyItemChanged(feedAdapter.items.indexOf(item));
  }

  @Override public void showDialog(String minPrice,
      String maxPrice,
      int minDuration,
      String currency) {
    FilterDialog dialog = new FilterDialog();
    Bundle args = new Bundle();

    args.putString("latitude", minPrice);
    args.putString("longitude", maxPrice);
    args.putInt("search_range", minDuration);
    args.putString("currency", currency);
    dialog.setArguments(args);
    // A FilterRequest from the dialog goes to onLocationSelected, which hands it to
    // presenter.updateFilters; the subscription lives in disposables until onDestroy.
    disposables.add(dialog.filterSubject.subscribe(this::onLocationSelected,
        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
        io.reactivex.internal.functions.Functions.emptyConsumer()));
    dialog.show(getSupportFragmentManager(), dialog.getTag());
  }

  @Override public void showEmpty() {
    // Each index emitted by the sort dialog goes to onDurationSelected, which asks the presenter
    // to remove the filter at that index.
    SortDialog dialog = SortDialog.newInstance();
    dialog.show(getSupportFragmentManager(), dialog.getTag());
    disposables.add(dialog.sortSubject.subscribe(this::onDurationSelected,
        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
        io.reactivex.internal.functions.Functions.emptyConsumer()));
  }

  @Override public void updateIds(List<Long> ids) {
    YachtFeedAdapter adapter = feedAdapter;
    // Every yacht row's favorite flag is recomputed from ids, so rows whose id is absent are
    // cleared. Other rows, such as the loading row, are skipped, and one notifyDataSetChanged then
    // redraws the whole list.
    for (int i = 0; i < adapter.items.size(); i++) {
      if (adapter.items.get(i) instanceof YachtFeedItem) {
        YachtFeedItem item = (YachtFeedItem) adapter.items.get(i);
        if (ids.contains(((Yacht) item.payload).id)) {
          item.favorite = true;
        } else {
          item.favorite = false;
        }
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void setHeaderOffset(float rating) {
    // The location's half-day and full-day hours and the given rating become the duration dialog's
    // arguments.
    int halfDay = selectedLocation.halfDatHour;
    int fullDay = selectedLocation.fullDayHour;

    DurationDialogFragment durationDialogFragment = new DurationDialogFragment();
    Bundle args = new Bundle();
    args.putFloat("selected_duration", rating);
    args.putInt("half_day_hour", halfDay);
    args.putInt("full_day_hour", fullDay);
    durationDialogFragment.setArguments(args);
    durationDialogFragment.show(getSupportFragmentManager(), "feeds");
  }

  public void openLocationFilter(View ignored) {
    // The current slug is sent under the same key that onActivityResult reads the picked location
    // from.
    String locationSlug = selectedLocation.slug;
    startActivityForResult(new Intent(this,
            LocationsFilterScreen.class).putExtra("selected_location_slug", locationSlug),
        321);
  }

  public void onRetryClicked(View view) {
    ((FeedPresenter) presenter).loadYachts();
  }

  public void onCompareClicked(View view) {
    ((FeedPresenter) presenter).refresh();
  }

  public void onChangeDurationClicked(View view) {
    // Calls setHeaderOffset on the presenter's view with the query's current rating, which opens
    // the duration dialog.
    FeedPresenter presenter = (FeedPresenter) this.presenter;

    ((FeedView) presenter.getView()).setHeaderOffset(presenter.filterState.rating);
  }

  /**
   * The value is stored here for detail-screen launches and in filterState.rating for requests,
   * then the feed is reloaded with buildRequest(true).
   */
  public void onDurationChanged(Float rating) {
    selectedDuration = rating;
    FeedPresenter presenter = (FeedPresenter) this.presenter;
    float f = rating;
    presenter.filterState.rating = f;
    presenter.repository.run(new FeedLoadObserver(presenter),
        presenter.filterState.buildRequest(true));
  }

  public void onFavoriteToggled(Yacht yacht) throws Exception {
    FeedPresenter presenter = (FeedPresenter) this.presenter;

    // selectedIds works as a toggle. A present id is removed and a removal is logged; otherwise
    // the id is added and an addition is logged. Both log calls are subscribed into the
    // presenter's own disposables.
    if (presenter.selectedIds.contains(yacht.id)) {
      presenter.selectedIds.remove(Long.valueOf(yacht.id));
      presenter.disposables.add(presenter.analyticsLogger.removeItem(presenter.comparableYachtMapper.convert(yacht)).subscribe());
    } else {
      presenter.selectedIds.add(Long.valueOf(yacht.id));
      presenter.disposables.add(presenter.analyticsLogger.addItem(presenter.comparableYachtMapper.convert(yacht)).subscribe());
    }
  }

  public void onLocationSelected(FilterRequest filterRequest) throws Exception {
    ((FeedPresenter) presenter).updateFilters(filterRequest);
  }

  public void onDurationSelected(Integer clickedIndex) throws Exception {
    ((FeedPresenter) presenter).removeFilterAt(clickedIndex);
  }

  public void onPriceChanged(Integer payload) throws Exception {
    FeedPresenter presenter = (FeedPresenter) this.presenter;
    ItemAdapter adapter = feedAdapter;
    int payload1 = payload;
    // The emitted integer is used as an adapter position, and the row at that position is read as
    // a yacht row.
    YachtFeedItem item = (YachtFeedItem) (ListItem) adapter.items.get(payload1);

    // Lookups run only while presenter.filtered is set. A favorite row goes through
    // loadFavoriteName to FilterRemoveObserver, any other row through loadFavoriteId to
    // FilterAddObserver, each on the schedulers set by SchedulerTransformer.
    if (presenter.filtered) {
      if (item.favorite) {
        presenter.tracker.loadFavoriteName(((Yacht) item.payload).id)
            .compose(new SchedulerTransformer())
            .subscribe(new FilterRemoveObserver(presenter, item));
      } else {
        presenter.tracker.loadFavoriteId(((Yacht) item.payload).id)
            .compose(new SchedulerTransformer())
            .subscribe(new FilterAddObserver(presenter, item));
      }
    }
  }

  public void onFavoriteContentView(Yacht yacht) throws Exception {
    String yachtId = String.valueOf(yacht.id);
    Map<String, String> payload = new HashMap<>();

    payload.put("yacht_id", yachtId);
    payload.put("yacht_name", yacht.name);

    Bundle params = new Bundle();

    params.putString("item_category", "yacht");
    params.putString("item_name", yacht.name);
    params.putString("item_id", yacht.slug);
    params.putString("source", getScreenName());
    analytics.logEvent("View_Content", params);
    AppEventsLogger.newLogger(this).logEvent("fb_mobile_content_view", params);

    BranchEvent content = new BranchEvent("View_Content".replace("_", " "));
    content.addCustomDataProperty("item_category", "yacht");
    content.addCustomDataProperty("item_name", yacht.name);
    content.addCustomDataProperty("item_id", yacht.slug);
    content.addCustomDataProperty("source", getScreenName());

    content.logEvent(this);
    // Only a positive duration is forwarded. The -1 left by onCreate for a start without the extra
    // sends null, so the detail screen gets no duration.
    float myDuration = selectedDuration;
    if (myDuration > 0) YachtDetailScreen.startYachtDetail(this, yacht.slug, myDuration);
    else YachtDetailScreen.startYachtDetail(this, yacht.slug, null);
  }

  @Override public Observable<Integer> refreshClicks() {
    // Load-more events come straight from the scroll listener's subject.
    return scrollListener.loadMoreSubject;
  }

  /** The view with [id] in this screen. */
  public View findCachedViewById(int id) {
    return findViewById(id);
  }

  @Override public MvpView getView2() {
    return this;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return false; // Avoid drawing default menu
  }

  @Override public int getCustomContentLayout() {
    return R.layout.feeds_screen_app_bar;
  }

  @Override public int getAnchorViewId() {
    return R.id.feeds_recycler_view;
  }

  @Override public String getScreenName() {
    return getString(R.string.analytics_feeds_screen);
  }

  @Override public FeedActionListener buildInjector() {
    AppGraph appGraph = getAppComponent();
    // The feed subgraph is created with plus, from the location and duration held at call time.
    FeedsModule settings = new FeedsModule(selectedLocation, defaultDuration);
    AppComponent appComponent = (AppComponent) appGraph;

    return appGraph.plus(settings);
  }
}
