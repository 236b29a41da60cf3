/*
 * Shows the yachts under comparison in a horizontal list, with an edit mode, a delete-all button
 * and per-item delete and reserve actions. onCreate sets up the toolbar and the RecyclerView with
 * its ComparableYachtAdapter, then observes the view model's yachts and edit-mode LiveData. It
 * also maps the adapter's position streams to items and feeds them into SelectedYachtConsumer:
 * deleted positions use action 0 (remove) and reserve positions use action 1 (open detail). Those
 * subscriptions go into the activity's disposable container, while the delete-all and edit-toggle
 * work is registered through the view model's addDisposable. editMenuItem stays null until
 * onCreateOptionsMenu has run.
 */
package com.telbetro.compare

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.analytics.Analytics
import app.base3.BaseViewModelActivity
import app.compare.AdapterItemLookup
import app.compare.CloseClickListener
import app.compare.ComparableYachtAdapter
import app.compare.ComparableYachtListViewModel
import app.compare.ComparableYachtViewModelFactory
import app.compare.CompareEditModeObserver
import app.compare.CompareListObserver
import app.compare.ItemFromAdapterMapper
import app.compare.PostYachtsTask
import app.compare.ResetEditModeTask
import app.util.trackEvent as trackAnalyticEvent
import com.telbetro.R
import com.telbetro.widgets.LoadingButton
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

class CompareScreen :
    BaseViewModelActivity<ComparableYachtListViewModel, ComparableYachtViewModelFactory>(), Analytics {

    companion object {
        @JvmStatic
        fun findNavigationButton(compareScreen: CompareScreen): ImageButton? {
            with(compareScreen.findViewById<Toolbar>(ResourceIds.compareToolbar)) {
                childCount.let { count ->
                    (0..count).forEach { index ->
                        val view = compareScreen.findViewById<Toolbar>(ResourceIds.compareToolbar).getChildAt(index)
                        if (view is ImageButton) {
                            return view
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Created along with the activity; onCreate subscribes to its deletedPositions and
     * reservePositions streams.
     */
    val adapter = ComparableYachtAdapter()
    /**
     * Null until the options menu is inflated, and also null if the menu has no
     * compare_edit_action item.
     */
    var editMenuItem: MenuItem? = null

    override val screenName: String
        get() = getString(R.string.analytics_compare_yacht_screen)

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        trackAnalyticEvent(eventName, eventParameters)
    }

    /**
     * Tells the base activity which view model class to provide as viewModel.
     */
    override fun getViewModelClass(): Class<ComparableYachtListViewModel> = ComparableYachtListViewModel::class.java

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition is set before super.onCreate: the screen slides up and the one below does
        // not animate.
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.no_anim
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compare_yacht_activity)
        setSupportActionBar(findViewById(ResourceIds.compareToolbar))
        // The navigation icon is replaced with a close icon, and tapping it goes to
        // CloseClickListener.
        findViewById<Toolbar>(ResourceIds.compareToolbar).setNavigationOnClickListener(CloseClickListener(this))
        findViewById<Toolbar>(ResourceIds.compareToolbar).setNavigationIcon(R.drawable.close_icon)
        // The horizontal orientation places the compared yachts side by side.
        findViewById<RecyclerView>(ResourceIds.yachtsList).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        findViewById<RecyclerView>(ResourceIds.yachtsList).adapter = adapter
        findViewById<LoadingButton>(ResourceIds.deleteAllCTA).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val model = viewModel
                // Clears every item from the repository and runs ResetEditModeTask when that
                // completes; the subscription is handed to the view model.
                val deletion = model.comparableYachtRepository.clearItems().subscribe(ResetEditModeTask(model))
                model.addDisposable(deletion)
            }
        })
        viewModel.yachtsLiveData.observe(this,
            CompareListObserver(
                this
            )
        )

        viewModel.editModeLiveData.observe(this,
            CompareEditModeObserver(
                this
            )
        )
        // Each deleted position is mapped to an adapter item, which SelectedYachtConsumer casts to
        // ViewComparableYacht. LATEST keeps only the newest pending item when the consumer falls
        // behind.
        val deletedYachts = adapter.deletedPositions
            .map(ItemFromAdapterMapper(adapter))
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        // ON_ERROR_MISSING sends any stream error to RxJavaPlugins as
        // OnErrorNotImplementedException, and RequestMax requests items without limit.
        disposable.add(
            deletedYachts.subscribe(
                SelectedYachtConsumer(
                    0,
                    this
                ),
                io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        )

        // Reserve positions go through AdapterItemLookup instead; action 1 opens the detail screen
        // and finishes this one.
        val reservedYachts = adapter.reservePositions
            .map(AdapterItemLookup(adapter))
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        disposable.add(
            reservedYachts.subscribe(SelectedYachtConsumer(1, this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.compare_menu, menu)
        this.editMenuItem = menu?.findItem(R.id.compare_edit_action)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toggles edit mode. If the yachts are already loaded, it reposts them so the list
        // redraws; if they are not, only the flag changes.
        return when (item.itemId) {
            R.id.compare_edit_action -> {
                val model = viewModel
                model.editMode = !model.editMode
                val yachts = model.currentYachts
                if (yachts != null) {
                    // CompletableEmpty completes immediately, so PostYachtsTask runs as its
                    // completion action on a computation thread.
                    val task = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(PostYachtsTask(yachts, model))
                    model.addDisposable(task)
                }
                // Returning true marks the item as handled, so the superclass does not see it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getContext(): Context = this


}
