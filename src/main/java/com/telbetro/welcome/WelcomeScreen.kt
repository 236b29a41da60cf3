/*
 * Shows a paged grid of locations with a tip pager, two side drawers and, for signed-in users, a
 * conversation list. onCreate takes the presenter and managers from the injected component before
 * the base onCreate runs, then builds the grid, the tip pager and the click handlers. The
 * presenter drives the screen through the LocationView methods, such as showLocations,
 * showCreditsError and showUserLocation. It receives input back through the Flowables built on the
 * adapter's publishers. Choosing a location logs analytics and opens FeedsScreen, and the purchase
 * radio button replaces this screen with SalesScreen.
 */
package com.telbetro.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.telbetro.R
import com.telbetro.android.design.widgets.UserAvatarImageView
import com.telbetro.feeds.FeedsScreen
import com.telbetro.sales.list.SalesScreen
import app.base.ResourceIds
import app.data.report.Location
import app.paging2.NetworkStatus
import app.paging2.PagingNetworkState
import app.core.explore.di.ExploreComponent
import app.mvp.view.MvpView
import app.analytics.Analytics
import app.search.inject.SearchComponent
import app.core.explore.di.ExploreModule as WelcomeModule
import app.conversations.ui.ConversationListFragment
import app.tip.TipPagerAdapter
import app.location.list.LocationListAdapter
import app.location.list.LocationPositionMapper
import e.a.location.LastLocationListener
import e.a.location.LocationListPresenter
import e.a.location.LocationSpanSizeLookup
import e.a.location.LocationView
import e.a.location.TipDismissListener
import navigation.NavigationActivity
import navigation.NavigationPresenter
import app.auth2.SessionManager
import app.util.ViewUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class WelcomeScreen : NavigationActivity<LocationView, LocationListPresenter, SearchComponent>(), LocationView, Analytics {

    lateinit var locationClient: FusedLocationProviderClient

    lateinit var adapter: LocationListAdapter

    /**
     * The profile menu's presenter, from the screen's component.
     */
    lateinit var navigationPresenter: NavigationPresenter

    /**
     * The session manager the presenter's avatar and the notification icon read; the same one the
     * base screen holds as authenticator.
     */
    lateinit var authenticationManager: SessionManager

    /**
     * onCreate casts this result to ExploreComponent, so whatever plus returns for this module
     * must also be one, or the cast throws ClassCastException.
     */
    override fun buildInjector(): SearchComponent {
        return applicationComponent.plus(WelcomeModule())
    }

    override fun getAnchorViewId(): Int {
        return R.id.welcome_recycler_viewer_view
    }

    override fun getCustomContentLayout(): Int {
        return R.layout.welcome_screen_app_bar
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_locations_screen)
    }

    /**
     * The presenter is taken from the component in onCreate instead.
     */
    override fun initPresenter() {

    }

    override fun getView2(): LocationView {
        return this
    }

    override fun getContext(): Context {
        return this
    }

    // Keeps the injected presenter while the base class runs its onCreate
    private var pendingPresenter: LocationListPresenter? = null

    /**
     * All injected objects are assigned before super.onCreate. The presenter is also saved in
     * pendingPresenter and put back afterwards, so whatever the base onCreate does to presenter,
     * the injected one is what remains.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashComponent: ExploreComponent = buildInjector() as ExploreComponent
        presenter = splashComponent.providePresenter()
        authenticator = splashComponent.provideAuthenticatorManager()
        navigationPresenter = splashComponent.provideNavigationPresenter()
        authenticationManager = splashComponent.provideAuthenticatorManager()
        fragmentFactory = splashComponent.provideFragmentFactory()

        // The cast throws if the component's presenter is not a LocationListPresenter.
        pendingPresenter = presenter as LocationListPresenter
        super.onCreate(savedInstanceState)
        presenter = pendingPresenter
        pendingPresenter = null

        // The toolbar's navigation button opens the START drawer, while the avatar below opens the
        // END drawer.
        findViewById<Toolbar>(ResourceIds.toolbar).setNavigationOnClickListener {
            findViewById<DrawerLayout>(ResourceIds.navigation_drawer).openDrawer(GravityCompat.START)
        }
        findViewById<Toolbar>(ResourceIds.toolbar).elevation = 0f

        adapter = LocationListAdapter()
        // The column count comes from a resource, and LocationSpanSizeLookup decides how many of
        // those columns each item takes.
        val itemSpanCount = resources.getInteger(R.integer.location_screens_span_count)
        val gridlayoutManager = GridLayoutManager(this, itemSpanCount, GridLayoutManager.VERTICAL, false)
        gridlayoutManager.spanSizeLookup = LocationSpanSizeLookup(this)

        findViewById<RecyclerView>(ResourceIds.welcome_recycler_viewer_view).layoutManager = gridlayoutManager
        findViewById<RecyclerView>(ResourceIds.welcome_recycler_viewer_view).adapter = adapter

        // This local TipPagerAdapter shadows the adapter field only inside onCreate; the field
        // keeps the LocationListAdapter that every other method uses.
        val adapter = TipPagerAdapter(supportFragmentManager, applicationContext)
        findViewById<ViewPager>(ResourceIds.tipPager).adapter = adapter
        findViewById<ViewPager>(ResourceIds.tipPager).pageMargin = resources.getDimensionPixelOffset(R.dimen.grid_4)

        // The tabs follow the tip pager, one per page.
        findViewById<TabLayout>(ResourceIds.tabs).setupWithViewPager(findViewById<ViewPager>(ResourceIds.tipPager))

        findViewById<ImageView>(ResourceIds.closeIcon).setOnClickListener(TipDismissListener(this))

        locationClient = LocationServices.getFusedLocationProviderClient(applicationContext)

        // The last known location is requested only on a fresh start, and a success is passed to
        // LastLocationListener.
        if (savedInstanceState == null) {
            locationClient.lastLocation?.addOnSuccessListener(LastLocationListener(this))
        }

        findViewById<RadioButton>(ResourceIds.welcome_purchase_radio_button).setOnClickListener {
            // The call goes through the presenter's view with a safe call, so nothing opens while
            // the presenter has no view attached.
            val presenter: LocationListPresenter = presenter as LocationListPresenter
            (presenter.view as LocationView?)?.openSalesScreen()
        }

        findViewById<UserAvatarImageView>(ResourceIds.welcome_screen_avatar).setOnClickListener {
            findViewById<DrawerLayout>(ResourceIds.navigation_drawer).openDrawer(GravityCompat.END)
        }
    }


    override fun onResume() {
        super.onResume()

        val presenter: LocationListPresenter = presenter as LocationListPresenter

        // Only for a signed-in user: the toolbar gets the tinted notification icon, and the
        // conversation fragment is added.
        if (presenter.authenticationManager.isAuthenticated()) {
            findViewById<Toolbar>(ResourceIds.toolbar).setNavigationIcon(R.drawable.ic_notification)
            findViewById<Toolbar>(ResourceIds.toolbar).navigationIcon?.setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))

            val messageFragment = supportFragmentManager.findFragmentByTag("ConvFragmentTag")
            // The fragment is added only when none with this tag exists or it is not added, so
            // repeated resumes do not stack copies in messages_container.
            if (messageFragment == null || messageFragment.isAdded.not()) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.messages_container, ConversationListFragment(), "ConvFragmentTag")
                    .commit()
            }
        }
    }

    override fun showAvatar(userBundle: UserAvatarImageView.UserAvatarBundle) {
        findViewById<UserAvatarImageView>(ResourceIds.welcome_screen_avatar).setAvatarBundle(userBundle)
        findViewById<UserAvatarImageView>(ResourceIds.welcome_screen_avatar).setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, theme))
    }

    override fun showLocations(locationList: PagedList<Location>) {
        adapter.submitList(locationList)
    }

    override fun showCreditsTip(state: PagingNetworkState) {
        adapter.setNetworkState(state)
    }

    override fun showCreditsError(state: PagingNetworkState) {
        // RUNNING shows the initial-load spinner and any other status hides it. FAILED also offers
        // a retry with the state's message, or empty text when it is null.
        if (state.status == NetworkStatus.RUNNING) {
            ViewUtils.showView(findViewById<ProgressBar>(ResourceIds.pgLocationInitialLoad))
        } else {
            ViewUtils.goneView(findViewById<ProgressBar>(ResourceIds.pgLocationInitialLoad))
        }
        if (state.status == NetworkStatus.FAILED) {
            showRetrySnackbar(state.message ?: "") {
                val presenter = presenter as LocationListPresenter
                // The retry action comes from the factory's current data source and runs on the io
                // scheduler. Its subscription is added to the presenter's disposables.
                val retryAction = presenter.dataSourceFactory.dataSource.retryAction()
                presenter.disposables.add(Completable.fromAction(retryAction).subscribeOn(Schedulers.io()).subscribe())
            }
        }
    }

    /**
     * A position outside 0 until itemCount is dropped: with 12 items, -1 or 12 never reaches the
     * mapper.
     */
    override fun userLocationChanges(): Flowable<Location> {
        // BUFFER keeps every selected position, and each one inside the list is mapped to a Location
        // through the adapter.
        return adapter.selectedLocationPositionPublisher.toFlowable(BackpressureStrategy.BUFFER)
            .filter { it in 0 until adapter.itemCount }.map(LocationPositionMapper(adapter))
    }

    override fun showUserLocation(location: Location?) {
        // A null location does nothing. Otherwise the same category and location name are logged
        // twice, as Find_Location through trackEvent and as FindLocation through the Facebook
        // logger, before FeedsScreen opens.
        if (location != null) {
            val bundle = mapOf(Pair("item_category", "yacht"), Pair("item_list", location.name ?: ""))
            trackEvent("Find_Location", bundle)
            val parameters = Bundle()
            parameters.putString("item_category", "yacht")
            parameters.putString("item_list", location.name ?: "")
            com.facebook.appevents.AppEventsLogger.newLogger(this).logEvent("FindLocation", parameters)
            FeedsScreen.start(this, location, 7.0f)
        }
    }

    override fun continueClicks(): Flowable<Unit> {
        // LATEST keeps only the newest retry click when the subscriber falls behind.
        return adapter.retryPublisher.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun openSalesScreen() {
        startActivity(Intent(this, SalesScreen::class.java))
        // finish removes this screen, so Back from SalesScreen does not return here.
        finish()
    }

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        ViewUtils.trackEvent(this, eventName, eventParameters)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is shown.
        return false
    }

    override fun onBackPressed() {
        // With no conversation fragment, Back behaves normally. Otherwise the default behaviour
        // runs only when handleBackPress returns true, and on false the press goes no further
        // here.
        val messageFragment =
            supportFragmentManager.findFragmentByTag("ConvFragmentTag") as ConversationListFragment? ?: return super.onBackPressed()

        if(messageFragment.handleBackPress()) {
            super.onBackPressed()
        }
    }

    /**
     * Reloads the locations from the first page.
     */
    override fun refresh() {
        // With no list submitted yet, the safe calls make this do nothing.
        adapter.currentList?.dataSource?.invalidate()
    }
}
