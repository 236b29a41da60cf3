/*
 * Lets the user pick one location from a paged list, hands its slug back to the calling activity
 * as an OK result, and closes with a slide-down animation. The view model supplies refresh state,
 * network state and location pages, and each is rendered by an observer that is given this screen.
 * The adapter's selected-position stream is throttled, mapped to an item and turned into the
 * result. Its retry-click stream makes the view model invalidate its locations. Both subscriptions
 * are made in onStart and dropped in onStop, so they run only while the screen is visible.
 */
package com.telbetro.feeds.filter.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base3.BaseViewModelActivity
import locationfilter.FinishClickListener
import locationfilter.LocationFilterAdapter
import locationfilter.LocationFilterListObserver
import locationfilter.LocationFilterPagedObserver
import locationfilter.LocationFilterStateObserver
import locationfilter.LocationFilterViewModel
import locationfilter.LocationFilterViewModelFactory
import locationfilter.PositionToItemMapper
import locationfilter.RetryClickListener
import com.telbetro.R
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.location_filter_screen.*
import java.util.concurrent.TimeUnit

class LocationsFilterScreen : BaseViewModelActivity<LocationFilterViewModel, LocationFilterViewModelFactory>() {
    private lateinit var compositeDisposable: CompositeDisposable
    override fun getViewModelClass(): Class<LocationFilterViewModel> = LocationFilterViewModel::class.java

    val adapter = LocationFilterAdapter()
    @JvmField var selectedLocationSlug = ""

    /**
     * Pairs with the slide_in_up entry in onCreate, so the screen leaves downward the way it came
     * up.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        selectedLocationSlug = intent.getStringExtra(Companion.SELECTED_LOCATION_SLUG_ARG) ?: ""
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_filter_screen)
        overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
        // onStop clears this container but keeps it usable, so onStart can add to it again.
        // onDestroy disposes it for good.
        compositeDisposable = CompositeDisposable()
        setSupportActionBar(toolBar)
        supportActionBar?.title = null
        toolBar.setNavigationOnClickListener(FinishClickListener(this))
        toolBar.setNavigationIcon(R.drawable.close_icon)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        location_filter_recycler.layoutManager = layoutManager
        location_filter_recycler.adapter = adapter
        retryButton.setOnClickListener(RetryClickListener(this))

        adapter.retryClicks.toFlowable(BackpressureStrategy.LATEST).apply {
            viewModel.refreshState.observe(this@LocationsFilterScreen, LocationFilterStateObserver(this@LocationsFilterScreen))
            viewModel.networkState.observe(this@LocationsFilterScreen, LocationFilterListObserver(this@LocationsFilterScreen))
            viewModel.locationPages.observe(this@LocationsFilterScreen, LocationFilterPagedObserver(this@LocationsFilterScreen))
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // throttleFirst passes the first selection and drops any other in the next 300 ms. A quick
        // double tap at 0 ms and 120 ms therefore sets the result and calls finish only once.
        // BUFFER holds every position until the throttle decides on it.
        compositeDisposable.add(
            adapter.selectedPositions
                .toFlowable(BackpressureStrategy.BUFFER)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map(PositionToItemMapper(adapter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    // Hand the picked location's slug back to the caller and close
                    setResult(Activity.RESULT_OK, Intent().apply {
                        // Uses the same key as SELECTED_LOCATION_SLUG_ARG. t!! throws if the
                        // mapper yields null.
                        putExtra("selected_location_slug", t!!.location)
                    })
                    finish()
                }
        )

        // Retry taps from list rows are throttled the same way and start a reload through
        // invalidateLocations. LATEST keeps only the newest pending tap.
        compositeDisposable.add(
            adapter.retryClicks.toFlowable(BackpressureStrategy.LATEST)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.invalidateLocations() }
        )
    }

    override val screenName: String get() = getString(R.string.analytics_location_filter_screen)

    companion object {
        const val SELECTED_LOCATION_SLUG_ARG = "selected_location_slug"
    }
}
