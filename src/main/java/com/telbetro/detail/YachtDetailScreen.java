/*
 * Shows one yacht's detail page. onCreate takes the yacht id from a deep-link URI or an intent
 * extra, builds an injector around that id, then wires a collapsing toolbar, photo and
 * similar-yacht carousels, a map, a prices list and the broker actions. The presenter fills the
 * page by calling the show methods below, and clicks go back to presenter methods such as
 * showPricing, toggleFavorite and showPhotos. Two CompositeDisposables cover different lifetimes:
 * clickDisposables runs from onCreate to onDestroy, while resumeDisposables holds the toolbar
 * slideshow only between onResume and onPause. Several callbacks open other screens, log events to
 * Facebook, Firebase and Branch, or start checkout after filling the application-wide checkout
 * builder.
 */
package com.telbetro.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding3.view.RxMenuItem;
import com.telbetro.R;
import com.telbetro.ShareBroadcastReceiver;
import com.telbetro.android.design.widgets.UserAvatarImageView;
import com.telbetro.android.design.widgets.accordion.bullet.BulletListAccordion;
import com.telbetro.android.design.widgets.progressbutton.ProgressButton;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.checkout.charter.CharterDetailsActivity;
import com.telbetro.contact_details.ContactDetailsScreen;
import com.telbetro.contacts.EmailContactsScreen;
import com.telbetro.conversation.ConversationScreen;
import com.telbetro.detail.gallery.GalleryScreen;
import com.telbetro.detail.map.FullMapScreen;
import com.telbetro.detail.prices.YachtDetailPriceView;
import com.telbetro.widgets.typeface.AvenirTextView;

import app.base.BaseActivity;
import app.data.yacht.EmailShareDto;
import app.data.yacht2.Listing;
import app.main.api.search.ShareEmailMapper;
import app.navigation.NavigationIntentsKt;
import app.ui.decoration.ItemOffsetDecoration;
import app.contact.detail.ContactDetails;
import app.preferences2.AppBarTintListener;
import app.preferences2.YachtDetailActionsListener;
import app.preferences2.YachtDetailPresenter;
import app.preferences2.YachtDetailView;
import app.injection.ConfigModule;
import app.injection.YachtDetailListener;
import app.photogallery.PhotoGalleryAdapter;
import app.photogallery.SimilarYachtAdapter;
import app.map.MapInfoWindowAdapter;
import app.map.YachtMapController;
import app.ui.divider.DetailPricesDelegate;
import app.ui.divider.DetailPricesDialog;
import app.ui.divider.ItemListSection;
import app.ui.divider.SeasonPriceDelegate;
import app.ui.divider.SectionedItemAdapter;
import app.ui.divider.SingleItemSection;
import app.di3.AppComponent;
import app.di3.AppGraph;
import app.ui.util.AvenirFonts;
import app.checkout.details.CheckoutDetails;
import app.data.api.UserProfile;
import app.search.Price;
import app.search.YachtLocation;
import app.search.YachtOwner;
import app.data.yacht.SearchRepository;
import app.data.yacht2.SimilarYacht;
import app.data.yacht2.Yacht;
import app.mvp.view.MvpView;
import app.list.touch.ExpandableText;
import app.list.touch.RecyclerTouchListener;
import app.list.adapter2.ViewTypeDelegate;
import app.list.item.ListItem;
import app.text.StringExtensions;

import io.branch.referral.util.BranchEvent;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The activity is its own YachtDetailView, as getView2 shows, so presenter calls to its view land
 * directly on the methods of this class.
 */
public class YachtDetailScreen extends BaseActivity<YachtDetailView, YachtDetailPresenter, Object> implements YachtDetailView {

    /**
     * Request code checked in onRequestPermissionsResult; a grant under it makes the presenter's
     * view dial the yacht detail's location through showWarning.
     */
    private static final int RC_GOOGLE_MAPS_ERROR = 1425;

    /**
     * Request code used when the share-by-email menu item asks for READ_CONTACTS; a grant opens
     * EmailContactsScreen for a result.
     */
    private static final int RC_SHARE_EMAIL_PERMISSION = 1427;

    /**
     * Intent extra for the yacht id. onCreate reads it only when the intent has no data URI.
     */
    private static final String YACHT_ID_KEY = "yacht_id";

    /**
     * Intent extra for an optional Float duration filter. showYachtDetail reads it back as a float
     * with a default of -1.
     */
    private static final String DURATION_FILTER_KEY = "duration_filter";

    /**
     * Result code of the contact picker. A RESULT_OK reply with a name and an email triggers the
     * share-email request in onActivityResult.
     */
    private static final int RC_SHARE_EMAIL = 456;

    /**
     * Result code of the login screen. A RESULT_OK reply sets presenter.pendingReload.
     */
    private static final int RC_LOGIN = 4938;

    /**
     * Filled through showPreviewImages, which appends URLs and a remaining-photo count.
     */
    public PhotoGalleryAdapter photosAdapter;

    public SimilarYachtAdapter similarYachtsAdapter;

    /**
     * Created with a MapInfoWindowAdapter and Boolean.TRUE. It is handed to the MapFragment as its
     * async callback, and its clickSubject feeds onMapClick.
     */
    public YachtMapController mapController;

    /**
     * Holds the map-click and favorite-click subscriptions. They are disposed only in onDestroy.
     */
    public CompositeDisposable clickDisposables;

    /**
     * Holds only the toolbar slideshow timer. It is cleared in onPause and refilled in onResume,
     * so the timer runs only while the screen is resumed.
     */
    public CompositeDisposable resumeDisposables;

    /**
     * Assigned in onCreate before super.onCreate, because buildInjector passes it to ConfigModule.
     * It falls back to an empty string when neither the URI nor the extra supplies an id.
     */
    public String yachtId;

    /**
     * Index of the photo the slideshow loaded last, so a tap on the toolbar image opens the
     * gallery at the photo on screen.
     */
    public int currentImageIndex;

    /**
     * Set in showYachtHeader from yacht.getCrewNames(). While it is null or empty, each slideshow
     * tick returns early.
     */
    public List<String> imageUrls;

    public ImageView toolbarImage;

    public MenuItem favoriteMenuItem;

    public MenuItem shareMenuItem;

    /**
     * Given a YachtDetailActionsListener unless in info mode. In info mode, and also in showBadge,
     * the view is hidden.
     */
    public YachtDetailActionsView actionsView;

    public View similarLabel;

    /**
     * True when the intent carries start_for_info_key. It hides the actions, the proceed button,
     * the similar-yacht group and the favorite menu item.
     */
    public boolean isInfoStart;

    public AppEventsLogger analyticsTracker;

    /**
     * Guards checkout against a second launch. showYachtDetail sets it before starting
     * CharterDetailsActivity and onStart clears it, so another checkout is possible after
     * returning to this screen.
     */
    public boolean checkoutInProgress;

    /**
     * Null until showItemList creates a SectionedItemAdapter, so onCreate attaches null to the
     * prices recycler at first.
     */
    public SectionedItemAdapter pricesAdapter = null;

    /**
     * Logs one read-more event to three trackers with the given action, "more" or "less". Facebook
     * and Branch get the name with underscores turned into spaces and the dash padded ("Yacht
     * Details - Read More"). Firebase gets the raw "Yacht_Details-Read_More".
     */
    public static void trackReadMore(YachtDetailScreen screen, String action) {
        Map<String, String> event = new HashMap<>();
        event.put("action", action);

        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        AppEventsLogger analyticsTracker = screen.analyticsTracker;
        String eventName = "Yacht_Details-Read_More".replace("_", " ").replace("-", " - ");
        analyticsTracker.logEvent(eventName, bundle);

        Bundle params = new Bundle();
        BranchEvent builder = new BranchEvent("Yacht_Details-Read_More".replace("_", " ").replace("-", " - "));
        // The map holds only the action key, so this loop copies that one pair into both the
        // Firebase bundle and the Branch event.
        for (Map.Entry<String, String> e : event.entrySet()) {
            params.putString(e.getKey(), e.getValue());
            builder.addCustomDataProperty(e.getKey(), e.getValue());
        }

        builder.logEvent(screen);
        FirebaseAnalytics.getInstance(screen).logEvent("Yacht_Details-Read_More", params);
    }

    /**
     * Opens a detail screen for the given slug. durationFilter may be null, as showMessageText
     * passes, and showYachtDetail then keeps the builder's price override.
     */
    public static void startYachtDetail(Context context, String placeSlug, Float durationFilter) {
        Intent yachtDetailScreen = new Intent(context, YachtDetailScreen.class);
        yachtDetailScreen.putExtra(YACHT_ID_KEY, placeSlug);
        yachtDetailScreen.putExtra(DURATION_FILTER_KEY, durationFilter);

        context.startActivity(yachtDetailScreen);
    }

    @Override
    public Object buildInjector() {
        // Extends the app graph with a ConfigModule that carries yachtId. onCreate assigns yachtId
        // before calling super.onCreate.
        AppGraph appComponent = getAppComponent();
        ConfigModule module = new ConfigModule(yachtId);
        AppGraph appGraph = (AppGraph) appComponent;
        return appGraph.plus(module);
    }

    @Override
    public void initPresenter() {
        ((app.core.detail.di.DetailComponent) injectorComponent).inject(this);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_yacht_detail_screen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Verify if its deep linking
        Uri data = getIntent().getData();
        // A deep-link URI takes priority over the extra, and only its last path segment is used.
        // For example, a URI ending in /some-yacht gives yachtId "some-yacht".
        if (data != null) {
            String lastPathSegment = data.getLastPathSegment();
            yachtId = lastPathSegment == null ? "" : lastPathSegment;
        } else {
            String stringExtra = getIntent().getStringExtra(YACHT_ID_KEY);
            yachtId = stringExtra == null ? "" : stringExtra;
        }

        // Created before super.onCreate. trackReadMore and showTitle log through it.
        analyticsTracker = AppEventsLogger.newLogger(this);

        // Runs after yachtId is known, since buildInjector reads that field.
        super.onCreate(savedInstanceState);

        isInfoStart = getIntent().getBooleanExtra("start_for_info_key", false);

        setContentView(R.layout.yacht_detail_screen);

        // Slide-in entry animation. finish plays the matching slide_out_right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.no_anim);

        resumeDisposables = new CompositeDisposable();

        final Toolbar toolbar = findViewById(R.id.yacht_detail_toolbar);
        final AppBarLayout appBar = findViewById(R.id.yacht_detail_screen_appbar);
        // The action bar title is blanked so that only the collapsing toolbar shows a title, which
        // showYachtHeader sets to the yacht name.
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.yacht_detail_collapsing_toolbar);
        collapsingToolbarLayout.setContentScrimResource(R.color.colorPrimary);
        collapsingToolbarLayout.setCollapsedTitleTypeface(AvenirFonts.loadAvenirTypeface(getAssets()));
        collapsingToolbarLayout.setExpandedTitleTypeface(AvenirFonts.loadAvenirTypeface(getAssets()));

        AppBarTintListener tintListener = new AppBarTintListener(this, toolbar);
        appBar.addOnOffsetChangedListener(tintListener);
        similarLabel = findViewById(R.id.yacht_detail_similar_label);
        RecyclerView similarYachtsRecycler = findViewById(R.id.yacht_detail_similar_recycler);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Starts empty. showSpecs appends items later, and onSimilarYachtClick maps a touched
        // position back to items.get(pos).
        similarYachtsAdapter = new SimilarYachtAdapter(new ArrayList<>());
        similarYachtsRecycler.addOnItemTouchListener(new RecyclerTouchListener(this,
                similarYachtsRecycler, this::onSimilarYachtClick));
        similarYachtsRecycler.setLayoutManager(layoutManager);
        similarYachtsRecycler.setAdapter(similarYachtsAdapter);

        RecyclerView yachtPhotosRecycler = findViewById(R.id.yacht_detail_gallery_recycler);
        LinearLayoutManager photosLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photosAdapter = new PhotoGalleryAdapter();
        yachtPhotosRecycler.setLayoutManager(photosLayoutManager);
        // Each photo is offset by the grid_1 dimension.
        yachtPhotosRecycler.addItemDecoration(new ItemOffsetDecoration(getResources().getDimensionPixelSize(R.dimen.grid_1), true));
        yachtPhotosRecycler.setAdapter(photosAdapter);
        yachtPhotosRecycler.addOnItemTouchListener(new RecyclerTouchListener(this,
                yachtPhotosRecycler, this::onGalleryItemClick));

        toolbarImage = findViewById(R.id.yacht_detail_tool_bar_image);

        clickDisposables = new CompositeDisposable();

        mapController = new YachtMapController(new MapInfoWindowAdapter(getBaseContext()), Boolean.TRUE);
        // Map clicks from clickSubject go to onMapClick, which opens the full-screen map.
        // clickDisposables owns the subscription.
        clickDisposables.add(mapController.clickSubject.subscribe(this::onMapClick));

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.yacht_detail_map);
        // The map loads asynchronously and mapController receives it as the callback once it is
        // ready.
        mapFragment.getMapAsync(mapController);

        actionsView = (YachtDetailActionsView) findViewById(R.id.yacht_detail_actions);
        // In info mode the broker actions are hidden rather than wired to a listener.
        if (!isInfoStart) {
            actionsView.setActionListener(new YachtDetailActionsListener(this));
        } else {
            actionsView.setVisibility(View.GONE);
        }

        RecyclerView pricesRecycler = findViewById(R.id.yacht_prices_recycler);
        pricesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // pricesAdapter is still null here. showItemList later sets a real adapter on the same
        // recycler.
        pricesRecycler.setAdapter(pricesAdapter);

        ProgressButton proceedButton = findViewById(R.id.yacht_detail_proceed_action);
        // In info mode the similar-yacht group and the proceed button are removed. Otherwise a
        // proceed tap asks the presenter for pricing. showYachtHeader makes the button visible
        // again, but only outside info mode.
        if (isInfoStart) {
            findViewById(R.id.similarYachtGroup).setVisibility(View.GONE);
            proceedButton.setVisibility(View.GONE);
        } else {
            proceedButton.setOnClickListener(this::onProceedClick);
        }
    }

    public void onProceedClick(View v) {
        presenter.showPricing();
    }

    /**
     * Inflates the menu and keeps the favorite and share items so showFavorited and
     * showUnfavorited can change the favorite icon. Favorite taps go through throttleFirst(500
     * ms), so a second tap within half a second of an accepted one is dropped. Two quick taps
     * therefore toggle once.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.yacht_detail_menu, menu);

        favoriteMenuItem = menu.findItem(R.id.favorite_menu_item);
        shareMenuItem = menu.findItem(R.id.share_menu_item);

        // Only the favorite item is hidden in info mode. The share items stay available.
        if (isInfoStart) {
            favoriteMenuItem.setVisible(false);
        }

        clickDisposables.add(RxMenuItem.clicks(favoriteMenuItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoriteClicked));

        return true;
    }

    /**
     * Disposes the map-click and favorite-click subscriptions before the activity is torn down.
     */
    @Override public void onDestroy() {
        clickDisposables.dispose();
        super.onDestroy();
    }

    public void onFavoriteClicked(Unit click) throws Exception {
        presenter.toggleFavorite();
    }

    /**
     * The click goes through presenter.getView() to showEmptyState, which opens FullMapScreen at
     * the controller's position and title.
     */
    public void onMapClick(Integer click) throws Exception {
        presenter.getView().showEmptyState();
    }

    /**
     * Passes the tapped gallery position to presenter.showPhotos.
     */
    public void onGalleryItemClick(View v, int position) {
        presenter.showPhotos(position);
    }

    @Override
    public void showImages(int startPosition, ArrayList<String> imagesUrl) {
        // Opens GalleryScreen with the URL list and the index of the photo to show first.
        Intent intent = new Intent(this, GalleryScreen.class);
        intent.putStringArrayListExtra("images_urls", imagesUrl);
        intent.putExtra("start_position", startPosition);
        startActivity(intent);
    }

    /**
     * The adapter position indexes similarYachtsAdapter.items directly, and the slug of that item
     * goes to presenter.showMessage.
     */
    public void onSimilarYachtClick(View v, int pos) {

        SimilarYacht similarYacht = similarYachtsAdapter.items.get(pos);
        presenter.showMessage(similarYacht.slug);
    }

    @Override
    public void showDiscountedPrice(String duration, String price, int discountPercentage) {
        final YachtDetailPriceView yachtDetailPriceView = findViewById(R.id.yacht_detail_main_price);
        final ProgressButton showMorePrices = findViewById(R.id.yacht_detail_action_show_more_prices);
        yachtDetailPriceView.setDuration(duration);
        yachtDetailPriceView.memberLabel.setText(R.string.yacht_detail_view_from);
        yachtDetailPriceView.memberLabel.setVisibility(View.GONE);
        yachtDetailPriceView.priceText.setText(yachtDetailPriceView.getContext().getString(
                R.string.yacht_detail_price_view_price, price, discountPercentage / 100));
        yachtDetailPriceView.priceText.setTextColor(
                ResourcesCompat.getColor(yachtDetailPriceView.getResources(), R.color.colorGrayDark, null));
        yachtDetailPriceView.memberLabel.setTextColor(
                yachtDetailPriceView.getResources().getColor(R.color.colorGrayDark, null));
        showMorePrices.setOnClickListener(this::onShowMorePrices);
    }

    /**
     * Same layout as showDiscountedPrice, but the member label is left untouched and the show-more
     * button goes to onPriceViewClick. memberDuration fills the price slot of the string.
     */
    @Override public void showPrice(String duration, String memberDuration, int discountPercentage) {

        final YachtDetailPriceView yachtDetailPriceView = findViewById(R.id.yacht_detail_main_price);
        final ProgressButton showMorePrices = findViewById(R.id.yacht_detail_action_show_more_prices);

        yachtDetailPriceView.setDuration(duration);
        yachtDetailPriceView.priceText.setText(yachtDetailPriceView.getContext().getString(
                R.string.yacht_detail_price_view_price, memberDuration, discountPercentage / 100));
        yachtDetailPriceView.priceText.setTextColor(
                ResourcesCompat.getColor(yachtDetailPriceView.getResources(), R.color.colorGrayDark, null));

        showMorePrices.setOnClickListener(this::onPriceViewClick);
    }

    /**
     * Both price handlers lead to presenter.showOptions, so either button opens the same choice.
     */
    public void onPriceViewClick(View view) {

        presenter.showOptions();
    }

    public void onShowMorePrices(View view) {

        presenter.showOptions();
    }

    @Override
    public void showRoomList(ArrayList<SingleItemSection> rooms, boolean isWeeklySelected, boolean isMember) {
        long id = presenter.yachtId;
        Bundle bundle = new Bundle();
        bundle.putSerializable("prices_key", rooms);
        bundle.putBoolean("is_season_price", true);
        bundle.putBoolean("weekly", isWeeklySelected);
        bundle.putLong("yacht_id", id);
        bundle.putBoolean("is_member", isMember);
        DetailPricesDialog dialog = new DetailPricesDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void showFlexibleList(ItemListSection rooms, boolean isWeeklySelected, boolean isMember) {
        long id = presenter.yachtId;
        Bundle bundle = new Bundle();
        ArrayList<ItemListSection> prices = new ArrayList<>();
        prices.add(rooms);
        bundle.putSerializable("prices_key", prices);
        bundle.putBoolean("is_member", isMember);
        bundle.putBoolean("weekly", isWeeklySelected);
        bundle.putLong("yacht_id", id);
        DetailPricesDialog dialog = new DetailPricesDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void showYachtDetail(Yacht yacht, Price price, Price discount, UserProfile.Mode mode) {
        if (presenter.favoriteStore.hasSession()) {
            if (!checkoutInProgress) {
                checkoutInProgress = true;
                String itemId = String.valueOf(yacht.yachtId);
                new HashMap<String, String>().put("yacht_id", itemId);
                TelbeTroApplication application = (TelbeTroApplication) getApplication();
                // The application-wide builder is reset first and then filled field by field.
                // CharterDetailsActivity is started only after every field is set.
                application.resetCheckoutDetail();
                CheckoutDetails.CheckoutDetailsBuilder checkoutDetails = application.getCheckoutDetail();
                checkoutDetails.setProductId(yacht.yachtId);
                checkoutDetails.setLabel(yacht.name);
                // The first entry of getCrewNames() becomes the checkout image. An empty list sets
                // no image.
                if (!yacht.getCrewNames().isEmpty()) {
                    checkoutDetails.setCurrency(yacht.getCrewNames().get(0));
                }
                checkoutDetails.setPromo(mode);
                checkoutDetails.withPrice(price, discount);
                checkoutDetails.setAvailable(yacht.available);
                // Yacht fields map onto checkout values as follows: rating becomes the service
                // rate, weight the tax rate, status the tax label and price the insurance rate.
                // guests is used both as the discount percent and as the argument to
                // CharterDetailsActivity.
                float serviceFee = yacht.rating;
                float tax = yacht.weight;
                String taxLabel = yacht.status;
                float extraFee = yacht.price;
                checkoutDetails.setTaxRate(tax);
                checkoutDetails.setTaxLabel(taxLabel);
                checkoutDetails.setServiceRate(serviceFee);
                checkoutDetails.setInsuranceRate(extraFee);
                checkoutDetails.setYacht(yacht);
                application.getCheckoutDetail().setDiscountPercent(yacht.guests);
                float durationFilter = getIntent().getFloatExtra(DURATION_FILTER_KEY, -1.0F);
                // Only a positive filter is copied. The -1 default and a null extra both leave
                // the builder's priceOverride as it was.
                if (durationFilter > 0.0F) {
                    application.getCheckoutDetail().setPriceOverride(durationFilter);
                }
                // The reservation is logged three ways with the same item_id: Firebase
                // "Reserve_Yacht", Facebook's initiated-checkout event, and Branch "Reserve
                // Yacht".
                Bundle bundle = new Bundle();
                bundle.putString("item_id", itemId);
                analytics.logEvent("Reserve_Yacht", bundle);
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_initiated_checkout", bundle);
                BranchEvent builder = new BranchEvent("Reserve_Yacht".replace("_", " "));
                builder.addCustomDataProperty("item_id", itemId);
                builder.logEvent(this);
                Intent intent = CharterDetailsActivity.Companion.createIntent(this, yacht.guests, true);
                // FLAG_ACTIVITY_SINGLE_TOP makes an instance already at the top receive the intent
                // instead of a new one being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } else {
            startActivityForResult(NavigationIntentsKt.loginIntent(), RC_LOGIN);
        }
    }

    @Override
    public void showPreviewImages(List<String> photosUrls, int numberOfRemainigPhotos) {
        PhotoGalleryAdapter photosAdapter = this.photosAdapter;
        photosAdapter.remainingCount = numberOfRemainigPhotos;
        photosAdapter.photoUrls.addAll(photosUrls);
        photosAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFavoriteId(long id) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(id));
        AppEventsLogger.newLogger(this).logEvent("fb_mobile_add_to_wishlist", bundle);
        analytics.logEvent("Add_To_Favorites", bundle);
        BranchEvent builder = new BranchEvent("Add_To_Favorites".replace("_", " "));
        builder.addCustomDataProperty("item_id", String.valueOf(id));
        builder.logEvent(this);
    }

    /**
     * An empty list only hides the label. A non-empty list shows the label and appends its items
     * to whatever the adapter already holds.
     */
    @Override public void showSpecs(List<SimilarYacht> similarYachts) {
        if (similarYachts.isEmpty()) {
            similarLabel.setVisibility(View.GONE);
        } else {
            similarLabel.setVisibility(View.VISIBLE);
            similarYachtsAdapter.items.addAll(similarYachts);
            similarYachtsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showYachtHeader(Yacht yacht) {

        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.yacht_detail_collapsing_toolbar);

        collapsingToolbarLayout.setTitle(yacht.name != null ? yacht.name : "");
        imageUrls = yacht.getCrewNames();

        ((TextView) findViewById(R.id.yacht_detail_product_name)).setText(yacht.name);

        String firstName, lastName, displayName;
        // The broker display name comes from splitting description on single spaces. "Sea Captain
        // Crew" gives firstName "Sea", lastName "Captain" and display "Sea C.". A one-word
        // description is used whole, with an empty last name.
        String[] strings = yacht.description.split(" ");
        if (strings.length > 1) {
            firstName = strings[0];
            lastName = strings[1];
            displayName = firstName + " " + strings[1].charAt(0) + ".";
        } else {
            firstName = displayName = yacht.description;
            lastName = "";
        }

        actionsView.setBrokerName(displayName);

        // The avatar initials join firstLetter of the first and last name, so "Sea Captain" gives
        // "SC". The lastName is empty for a one-word description.
        String photoUrl = yacht.photoUrl;
        ((UserAvatarImageView) actionsView.findViewById(R.id.yacht_detail_actions_view_broker_image))
                .setAvatarBundle(new UserAvatarImageView.UserAvatarBundle(
                        "" + StringExtensions.firstLetter(firstName) + StringExtensions.firstLetter(lastName),
                        photoUrl));

        TextView tvId = (TextView) findViewById(R.id.yacht_detail_id);
        // Shows the numeric id after the literal prefix "ID:", with no space between.
        tvId.setText("ID:" + yacht.yachtId);

        toolbarImage.setOnClickListener(this::onToolbarImageClick);

        if (!isInfoStart) {
            View proceedButton = findViewById(R.id.yacht_detail_proceed_action);
            proceedButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the gallery at the photo the slideshow shows now, or at 0 before the first tick.
     */
    public void onToolbarImageClick(View view) {
        presenter.showPhotos(currentImageIndex);
    }

    /**
     * Opens a detail screen for the slug with no duration filter and finishes this one, so Back
     * does not return here.
     */
    @Override public void showMessageText(String slug) {
        startYachtDetail(this, slug, null);
        finish();
    }

    /**
     * Every finish, including the one in showMessageText, plays the slide-out exit animation.
     */
    @Override public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override public void showNeedToKnow(String needToKnow) {
        // Reveals the description block and turns it into expandable text: one line collapsed and
        // three lines expanded. Each more or less tap is tracked through trackReadMore.
        TextView descriptionField = (AvenirTextView) findViewById(R.id.yacht_detail_boat_description);
        TextView descriptionLabel = (TextView) findViewById(R.id.yacht_detail_boat_description_label);

        findViewById(R.id.description_divider).setVisibility(View.VISIBLE);
        descriptionField.setVisibility(View.VISIBLE);
        descriptionLabel.setVisibility(View.VISIBLE);

        ExpandableText.Builder builder = new ExpandableText.Builder(this);
        builder.expandedLinesCount = 3;
        builder.collapsedLinesCount = 1;
        builder.moreLabel = getString(R.string.more);
        builder.lessLabel = getString(R.string.less);
        builder.expandTextColor = ResourcesCompat.getColor(getResources(), R.color.colorLightBlue, getTheme());
        builder.actionColor = getResources().getColor(R.color.colorLightBlue, getTheme());
        builder.moreClickable = false;
        builder.appendTextWithAction = true;
        builder.readMoreOptionListener = new ExpandableText.ClickCallback() {
            @Override public void onMoreClick() {
                trackReadMore(YachtDetailScreen.this, "more");
            }

            @Override public void onLessClick() {
                trackReadMore(YachtDetailScreen.this, "less");
            }
        };
        new ExpandableText(builder).addReadMoreTo(descriptionField, needToKnow);
    }

    @Override public void showInfoVisible() {
        // Reveals the need-to-know row and its two dividers. A tap on the row calls
        // presenter.showInfo.
        View docContainer = findViewById(R.id.yacht_detail_need_to_know);
        docContainer.setOnClickListener(v -> getPresenter().showInfo());
        docContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.need_to_know_bottom_divider).setVisibility(View.VISIBLE);
        findViewById(R.id.need_to_know_top_divider).setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the features label, text and divider even when the list is empty.
     */
    @Override public void showFeatures(List<String> features) {
        findViewById(R.id.yacht_detail_features_label).setVisibility(View.VISIBLE);
        findViewById(R.id.textView_yachtDetails_features).setVisibility(View.VISIBLE);
        findViewById(R.id.features_divider).setVisibility(View.VISIBLE);

        TextView descriptionField = (TextView) findViewById(R.id.textView_yachtDetails_features);
        // Joins the features with " / "
        int size = features.size();
        // An empty list leaves the text empty. ["Wifi", "Kayak", "Snorkel"] gives "Wifi / Kayak /
        // Snorkel".
        String text = "";
        for (int i = 0; i < size; i++) {
            text = text + (i == 0 ? "" : " / ") + features.get(i);
        }
        descriptionField.setText(text);
    }

    /**
     * Shares the yacht as plain text built from share_message_text with name and slug, and title
     * as EXTRA_TITLE. The chooser reports the picked target through the IntentSender to
     * ShareBroadcastReceiver.
     */
    @Override public void showLocation(String slug, String title, String name) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        String link = getString(R.string.share_message_text, name, slug);
        intent.putExtra(Intent.EXTRA_TEXT, link);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.setType("text/plain");

        Intent receiveIntent = new Intent(this, ShareBroadcastReceiver.class);
        // FLAG_MUTABLE, so the chooser can add the chosen component to the broadcast. Request code
        // 1234 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
        PendingIntent pendingBroadcastIntent = PendingIntent.getBroadcast(this,
                1234,
                receiveIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        startActivity(Intent.createChooser(intent, null, pendingBroadcastIntent.getIntentSender()));
    }

    /**
     * favoriteMenuItem is null until onCreateOptionsMenu runs, so a call before that changes
     * nothing. The same holds for showUnfavorited.
     */
    @Override public void showFavorited() {
        if (favoriteMenuItem != null) {
            favoriteMenuItem.setIcon(R.drawable.yacht_detail_favorite_on);
        }
    }

    @Override public void showUnfavorited() {
        if (favoriteMenuItem != null) {
            favoriteMenuItem.setIcon(R.drawable.yacht_detail_favorite_off);
        }
    }

    /**
     * Dials "tel:" plus the given text at once through ACTION_CALL, which Android allows only with
     * the CALL_PHONE permission granted. onRequestPermissionsResult reaches this after a grant
     * under RC_GOOGLE_MAPS_ERROR.
     */
    @SuppressLint("MissingPermission") @Override public void showWarning(String location) {
        String data = "tel:" + location;
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(data));
        startActivity(intent);
    }

    @Override
    public void openConversation(long conversationId, long productId, String brokerName, String yachtName,
            String yachtImage, String yachtLocation) {
        Map<String, String> params = new HashMap<>();
        params.put("conversationId", String.valueOf(conversationId));
        params.put("productId", String.valueOf(productId));
        Intent intent = new Intent(this, ConversationScreen.class);
        intent.putExtra("conversation_id", conversationId);
        intent.putExtra("product_id", productId);
        intent.putExtra("broker_name", brokerName);
        intent.putExtra("yacht_name", yachtName);
        intent.putExtra("yacht_image", yachtImage);
        intent.putExtra("yacht_location", yachtLocation);
        startActivity(intent);
    }

    @Override
    public void showItemList(List<ListItem> items, boolean isWeeklySelected, boolean isMember) {
        SparseArrayCompat<ViewTypeDelegate> delegates = new SparseArrayCompat<>(2);
        delegates.put(4, new SeasonPriceDelegate(isWeeklySelected));
        delegates.put(5, new DetailPricesDelegate(isWeeklySelected));
        this.pricesAdapter = new SectionedItemAdapter(delegates, new ArrayList<>());
        ((RecyclerView) findViewById(R.id.yacht_prices_recycler)).setAdapter(this.pricesAdapter);
        SectionedItemAdapter pricesAdapter = this.pricesAdapter;
        pricesAdapter.items.addAll(items);
        pricesAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the location on the map and shows the card title with the location name as subtitle.
     */
    @Override public void showAvailability(YachtLocation condition) {
        mapController.showLocation(condition, this);

        findViewById(R.id.yachtDetailMapCardTitle).setVisibility(View.VISIBLE);
        TextView cardSubtitle = (TextView) findViewById(R.id.yachtDetailMapCardSubtitle);
        cardSubtitle.setVisibility(View.VISIBLE);
        cardSubtitle.setText(condition.name);
    }

    /**
     * Opens FullMapScreen with the position and title the map controller currently holds.
     */
    @Override public void showEmptyState() {
        YachtMapController mapController = this.mapController;
        LatLng yachtLocation = mapController.position;
        String locationName = mapController.title;
        Intent intent = new Intent(this, FullMapScreen.class);
        intent.putExtra("yacht_location", yachtLocation);
        intent.putExtra("location_name", locationName);
        startActivity(intent);
    }

    /**
     * Hands the text to NeedToKnowScreen.start.
     */
    @Override public void showDetailInfo(String specs) {
        NeedToKnowScreen.start(this, specs);
    }

    /**
     * Shows the spec pairs in an accordion that is expanded before its items are set.
     */
    @Override public void showSpecTable(List<Pair<String, String>> params) {
        BulletListAccordion specsList = (BulletListAccordion) findViewById(R.id.yacht_detail_specs_list);
        specsList.setTitle(getResources().getString(R.string.yacht_detail_specs_label));
        specsList.expand();
        specsList.setItems(params);
    }

    /**
     * Logs an email share of a yacht to Firebase, Facebook and Branch, then shows the given text
     * as a short toast.
     */
    @Override public void showTitle(String title) {

        Bundle bundle = new Bundle();
        bundle.putString("method", "email");
        bundle.putString("content", "yacht");
        analytics.logEvent("Share", bundle);

        analyticsTracker.logEvent("Share", bundle);

        BranchEvent builder = new BranchEvent("Share");
        builder.addCustomDataProperty("method", "email");
        builder.addCustomDataProperty("content", "Yacht");
        builder.logEvent(this);

        Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Swaps the broker actions for the owner details row. A tap opens ContactDetailsScreen with
     * the owner's name, email and phone. With a null owner it shows a no-owner toast instead.
     */
    @Override public void showBadge(final YachtOwner owner) {
        final View actionsGroup = findViewById(R.id.yacht_detail_actions);
        actionsGroup.setVisibility(View.GONE);
        final View ownerDetails = findViewById(R.id.ownerDetails);
        ownerDetails.setVisibility(View.VISIBLE);
        ownerDetails.setOnClickListener(v -> {
            if (owner != null) {
                ContactDetails contactDetails =
                        new ContactDetails(null, owner.getFirstName(), owner.getLastName(), owner.getEmail(),
                                owner.getPhone(), "", false);
                ContactDetailsScreen.start(YachtDetailScreen.this, contactDetails);

            } else {
                Toast.makeText(this,
                        getString(R.string.no_owner_detail),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Content and toolbar become INVISIBLE, keeping their layout space, while the loader shows.
     * hideLoading reverses this and sets the loader to GONE.
     */
    @Override public void showLoading2() {
        findViewById(R.id.yacht_detail_main_content).setVisibility(View.INVISIBLE);
        findViewById(R.id.yacht_detail_collapsing_toolbar).setVisibility(View.INVISIBLE);
        findViewById(R.id.yacht_detail_loader).setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        findViewById(R.id.yacht_detail_main_content).setVisibility(View.VISIBLE);
        findViewById(R.id.yacht_detail_collapsing_toolbar).setVisibility(View.VISIBLE);
        findViewById(R.id.yacht_detail_loader).setVisibility(View.GONE);
    }

    /**
     * Retry from the error snackbar asks the presenter to load the detail again.
     */
    public void onRetryClick(View retryClickView) {
        presenter.reloadDetail();
    }

    @Override public void showErrorMessage(String message) {
        showRetrySnackbar(message, this::onRetryClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == RC_SHARE_EMAIL && resultCode == RESULT_OK) {
            final YachtDetailPresenter presenter = this.presenter;
            final String name = intent.getStringExtra("contact_name");
            final String email = intent.getStringExtra("contact_email");
            CompositeDisposable disposables = presenter.disposables;
            Listing searchRepository = presenter.repository;
            long id = presenter.yachtId;
            SearchRepository repository = (SearchRepository) searchRepository;
            Single<List> request = repository.getSearchApi()
                    .shareEmail(new EmailShareDto(name, email, "product", id))
                    .map(ShareEmailMapper.INSTANCE);
            disposables.add(request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((messages, error) -> presenter.handleNameResult(messages, error)));
        }

        // A successful login only flags the presenter to reload; no reload starts here.
        if (requestCode == RC_LOGIN && resultCode == RESULT_OK) {
            presenter.pendingReload = true;
        }
    }

    @Override public void onPause() {

        // clear rather than dispose keeps the composite usable, so onResume can add a new timer. A
        // disposed CompositeDisposable would dispose every later addition at once.
        resumeDisposables.clear();
        super.onPause();
    }

    @Override public void onResume() {
        // The timer's first tick comes 3 s after resume, and index restarts at 0 on each resume.
        // The slideshow therefore always begins again from the first photo.
        super.onResume();

        // Cycles the toolbar image through the yacht photos
        resumeDisposables.add(
                Observable.interval(3000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {

                            public int index = 0;

                            @Override public void accept(Long tick) throws Exception {
                                if (imageUrls == null || imageUrls.isEmpty()) {
                                    return;
                                }
                                currentImageIndex = index;
                                Glide.with(getApplicationContext())
                                        .load(imageUrls.get(index))
                                        .centerCrop()
                                        .into(toolbarImage);
                                // Wraps around at the end. With 3 URLs, the ticks load photos 0,
                                // 1, 2 and then 0 again.
                                if (++index >= imageUrls.size()) {
                                    index = 0;
                                }
                            }
                        }));
    }

    @Override public void onStart() {
        // Cleared before super.onStart, so coming back from CharterDetailsActivity allows a new
        // checkout.
        checkoutInProgress = false;
        super.onStart();
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults) {

        // Only the first grant result is checked, and a denial does nothing for either request
        // code.
        if (RC_GOOGLE_MAPS_ERROR == requestCode) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // ok, permission it's granted now
                YachtDetailPresenter presenter = this.presenter;
                //noinspection ConstantConditions
                presenter.getView().showWarning(presenter.yachtDetail.location);
            }
        } else if (RC_SHARE_EMAIL_PERMISSION == requestCode) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startActivityForResult(new Intent(this, EmailContactsScreen.class), RC_SHARE_EMAIL);
            }
        }
    }

    /**
     * The share item needs a loaded detail with a slug. The third argument prefers the condition's
     * city, falls back to condition.name when the city is null, and uses "" without a condition.
     * Both share items return true even when nothing is shared.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_menu_item:
                final YachtDetailPresenter presenter = this.presenter;
                if (presenter.yachtDetail != null && presenter.yachtDetail.slug != null) {
                    presenter.getView().showLocation(
                            presenter.yachtDetail.slug,
                            presenter.yachtDetail.name,
                            presenter.yachtDetail.condition == null ?
                                    "" : (presenter.yachtDetail.condition.getCity() == null ?
                                    presenter.yachtDetail.condition.name : presenter.yachtDetail.condition.getCity()));
                }
                return true;
            case R.id.share_email_menu_item:
                // The picker opens from onRequestPermissionsResult once the contacts permission is granted.
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_CONTACTS}, RC_SHARE_EMAIL_PERMISSION);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getAnchorViewId() {
        // Points BaseActivity at the main content view.
        return R.id.yacht_detail_main_content;
    }

    @Override
    public YachtDetailView getView2() {
        return this;
    }
}
