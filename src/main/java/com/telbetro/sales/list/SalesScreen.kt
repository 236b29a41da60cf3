/*
 * Shows a paginated list of yachts for sale with filter, sort and favorite controls, plus side
 * drawers for profile navigation and conversations. onCreate installs the injected fragment
 * factory and adds the profile navigation fragment on first creation only. It then wires the
 * RecyclerView, the filter view's dialogs and the view model's LiveData observers. Taps published
 * by the adapter are mapped to list items, debounced and handled on the main thread by
 * YachtEventConsumer, which toggles favorites through the view model or opens the detail screen.
 * onResume adds the conversation list once a session exists, and onBackPressed lets that fragment
 * decide whether back leaves the screen.
 */
package com.telbetro.sales.list

import android.os.Bundle
import android.view.Gravity
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseViewModelActivity
import app.core.common.ui.fragment.AppFragmentFactory
import app.yacht.list.ListSaleYachtDecorator
import app.yacht.model.SaleYachtRequestCriteria
import app.conversations.ui.ConversationListFragment
import app.auth.NavigationListener
import app.core.profile.ProfileFragment as ProfileNavigationFragment
import app.di.SalesViewModelFactory
import app.sales.list.AvatarObserver
import app.sales.list.BackToWelcomeListener
import app.sales.list.FavoritedYachtMapper
import app.sales.list.NetworkStateObserver
import app.sales.list.OpenEndDrawerListener
import app.sales.list.OpenStartDrawerListener
import app.sales.list.PaginationScrollListener
import app.sales.list.RetryRequestAction
import app.sales.list.ScrollToTopObserver
import app.sales.list.SearchSalesYachtViewModel
import app.sales.list.SelectedYachtMapper
import app.sales.list.YachtListAdapter
import app.sales.list.YachtListObserver
import app.di.detail.SalesFilterFragment
import app.core.sales.browse.filter.builder.BuilderFilterFragment as BuilderFilterDialog
import app.yacht.salessort.SalesSortDialogFragment
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.android.design.widgets.UserAvatarImageView
import com.telbetro.sales.detail.YachtDetailScreen
import com.telbetro.sales.list.filter.SalesFilterView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.SetFlagRunnable

class SalesScreen : BaseViewModelActivity<SearchSalesYachtViewModel, SalesViewModelFactory>(), NavigationListener {

    override val screenName: String? get() = getString(R.string.analytics_sale_yacht_screen)
    override fun getViewModelClass() = SearchSalesYachtViewModel::class.java

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    var hasPendingRefresh: Boolean = false

    //Adapter used for populating the recycleview with yachts.
    lateinit var yachtAdapter: YachtListAdapter
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * A completed navigation and a failed one both open the end drawer; only onNavigationStarted
     * opens the start drawer.
     */
    override fun onNavigationDone() {
        findViewById<DrawerLayout>(R.id.navigation_drawer)
            .openDrawer(Gravity.END)
    }

    override fun onNavigationStarted() {
        findViewById<DrawerLayout>(R.id.navigation_drawer)
            .openDrawer(Gravity.START)
    }

    override fun onNavigationFailed() {
        findViewById<DrawerLayout>(R.id.navigation_drawer)
            .openDrawer(Gravity.END)
    }

    /**
     * The fragment is found by the tag onResume gives it; when it exists, default back handling
     * runs only if its handleBackPress returns true, so false keeps this screen open.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("ConvFragmentTag")
        if (fragment == null || (fragment as ConversationListFragment).handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the profile fragment below is instantiated, since that instantiation goes
        // through this factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        setContentView(R.layout.sales_screen)
        // Only on first creation; after recreation the fragment manager restores the profile
        // fragment already added, so adding it again would put two in the container.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.beginTransaction()
            fragment.add(
                R.id.navigationContainer,
                supportFragmentManager.fragmentFactory.instantiate(
                    this.classLoader,
                    ProfileNavigationFragment::class.java.canonicalName ?: ""
                )
            )
            fragment.commit()
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = null
        supportActionBar?.elevation = 0F
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(OpenStartDrawerListener(this))
        findViewById<RadioButton>(R.id.charter_radio_button)
            .setOnClickListener(BackToWelcomeListener(this))

        yachtAdapter = YachtListAdapter(RetryRequestAction(this))
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        yachtAdapter.registerAdapterDataObserver(ScrollToTopObserver(layoutManager))
        findViewById<RecyclerView>(R.id.yachtList).adapter = yachtAdapter

        findViewById<RecyclerView>(R.id.yachtList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.yachtList).addOnScrollListener(PaginationScrollListener(this,
            layoutManager))
        // Resets the search to page 1, an empty query, criteria of 15 per page starting at page 1
        // and no selected filter, then clears the query and current results before searching
        // again.
        findViewById<TextView>(R.id.changeFiltersCta).setOnClickListener {
            with(viewModel.filters) {
                page = 1
                query = ""
                filterParams = SaleYachtRequestCriteria(perPage = 15, nextPage = 1)
                selectedFilter = null
            }
            // postValue delivers the null query on the main thread later, so observers may receive
            // it after search has already started.
            viewModel.mutableQuery.postValue(null)
            viewModel.results = emptyList()
            viewModel.search()
        }

        findViewById<SalesFilterView>(R.id.salesFilter).setFilterListener(object : SalesFilterView.FilterListener {
            override fun onDurationClicked() {
                // The dialog opens with the current query under the builder argument.
                ViewUtils.showDialog(
                    BuilderFilterDialog().apply { arguments = Bundle().apply { putString("builder", viewModel.filters.query) } },
                    supportFragmentManager,
                    "builder"
                )

            }

            override fun onSortClicked() {

                ViewUtils.showDialog(
                    SalesSortDialogFragment().apply {
                        // Arguments are set only when filters.page is non-null, with that value
                        // under initial_sort_order; otherwise the dialog gets no arguments.
                        this@SalesScreen.viewModel.filters.page?.let {
                            arguments = Bundle().apply {
                                putInt("initial_sort_order", it)
                            }
                        }
                    },
                    supportFragmentManager,
                    "tag"
                )
            }

            override fun onFilterClicked() {
                ViewUtils.showDialog(
                    SalesFilterFragment().apply {
                        // The filter is passed only when one is selected, so after a reset from
                        // changeFiltersCta this dialog opens without arguments.
                        viewModel.filters.selectedFilter?.let {
                            arguments = Bundle().apply {
                                putSerializable("filter_request", it)
                            }
                        }
                    },
                    supportFragmentManager,
                    "FilterScreen"
                )

            }
        })
        viewModel.resultsLiveData.observe(this, YachtListObserver(this))
        viewModel.state.observe(this, NetworkStateObserver(this))
        viewModel.userAvatar.observe(this, AvatarObserver(this))
        findViewById<UserAvatarImageView>(R.id.sales_screen_avatar)
            .setOnClickListener(OpenEndDrawerListener(this))
        compositeDisposable = CompositeDisposable()

        //here we register all recyclerview interactions reactive
        val favoriteObservable = yachtAdapter.favoritedYachtPositionPublisher
            .map(SelectedYachtMapper(yachtAdapter))
        // debounce passes only the last tap after 500 ms without another: two taps 200 ms apart
        // yield one event, 500 ms after the second, so a double tap toggles the favorite once.
        compositeDisposable.add(
            favoriteObservable
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    YachtEventConsumer(0, this)
                )
        )

        val openYachtDetailsObservable = yachtAdapter.selectedYachtPositionPublisher
            .map(FavoritedYachtMapper(yachtAdapter))
        // Opening details uses a shorter 300 ms debounce, so only the last of several rapid taps
        // on the list launches a screen.
        compositeDisposable.add(
            openYachtDetailsObservable
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    YachtEventConsumer(1, this)
                )
        )
    }

    /**
     * Serves both adapter streams: kind 0 toggles the tapped yacht's favorite state, kind 1 opens
     * its detail screen, and any other kind does nothing. An item that is not a
     * ListSaleYachtDecorator makes the cast throw.
     */
    private class YachtEventConsumer(
        private val kind: Int,
        private val salesScreen: SalesScreen
    ) : Consumer<Any> {
        override fun accept(t: Any) {
            when (kind) {
                0 -> {
                    val it = t as ListSaleYachtDecorator
                    val viewModel = salesScreen.viewModel
                    // An item already marked favorite is removed, otherwise added;
                    // SetFlagRunnable, built with 0 after removal or 1 after adding, is the
                    // success callback, while the empty Consumer swallows errors.
                    if (it.favorite) {
                        val removeFavoritesDisposable = viewModel.removeFavoriteInteractor
                            .execute(it.saleYacht.id)
                            .subscribe(SetFlagRunnable(0, viewModel, it), Consumer { })
                        viewModel.addDisposable(removeFavoritesDisposable)
                    } else {
                        val addFavoriteDisposable = viewModel.addFavoriteInteractor
                            .execute(it.saleYacht.id)
                            .subscribe(SetFlagRunnable(1, viewModel, it), Consumer { })
                        viewModel.addDisposable(addFavoriteDisposable)
                    }
                }
                1 -> {
                    val it = t as ListSaleYachtDecorator
                    YachtDetailScreen.launch(salesScreen, it.saleYacht.slug)
                }

            }

        }

    }

    override fun onResume() {
        super.onResume()
        // check if want to show the fragment or not
        if (viewModel.authenticatorManager.hasSession()) {
            findViewById<Toolbar>(R.id.toolbar).run {
                setNavigationIcon(R.drawable.ic_notification)
                navigationIcon?.setTint(
                    ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))
            }
            var conversationsFragment = supportFragmentManager.findFragmentByTag("ConvFragmentTag")
            // The null and isAdded checks keep repeated onResume calls from adding a second
            // fragment under ConvFragmentTag, the tag onBackPressed looks up.
            if (conversationsFragment == null || !conversationsFragment.isAdded) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.messages_container, ConversationListFragment(), "ConvFragmentTag")
                fragmentTransaction.commit()
            }
        }
    }

    override fun onDestroy() {
        // Disposes both debounced adapter subscriptions; favorite requests already started sit in
        // the view model's disposables and are not cancelled here.
        compositeDisposable.dispose()
        super.onDestroy()
    }

}
