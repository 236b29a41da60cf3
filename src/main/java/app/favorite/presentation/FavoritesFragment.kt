/*
 * Shows the favorite yachts in a vertical list, with a progress bar, a retry snackbar and an empty
 * state, all driven by LiveData from FavoriteYachtViewModel. onActivityCreated sets up the list
 * and the empty view, and binds observers to viewLifecycleOwner. onStart subscribes to the
 * adapter's two row-tap publishers, onStop clears those subscriptions and onDestroy disposes of
 * them. The retry subscription follows the view instead: it is added in onActivityCreated and
 * cleared in onDestroyView.
 */
package app.favorite.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.addAction
import app.util.hide
import app.util.trackEvent as logAnalyticsEvent
import app.util.show
import app.util.showToast
import app.base.ResourceIds
import app.analytics.Analytics
import app.base3.BaseViewModelFragment
import app.paging2.NetworkStatus
import app.paging2.PagingNetworkState
import com.google.android.material.snackbar.Snackbar
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FavoritesFragment :
    BaseViewModelFragment<FavoriteYachtViewModel, FavoriteViewModelFactory>(),
    Analytics {

  /**
   * Created in onActivityCreated and set back to null in onDestroy. The ?. calls in onStart and
   * onStop do nothing while it is null.
   */
  private var disposables: CompositeDisposable? = null
  /**
   * A field, not tied to the view, so the same adapter and its publishers are reused when the view
   * is recreated.
   */
  private var adapter: FavoriteYachtAdapter = FavoriteYachtAdapter()
  /**
   * Only ever cleared, never disposed, so it keeps accepting new subscriptions each time the view
   * is recreated.
   */
  private val retryDisposables = CompositeDisposable()

  val context2: Context?
    get() = context

  override fun getViewModelClass() = viewModelClass3; val viewModelClass3: Class<FavoriteYachtViewModel>
    get() = FavoriteYachtViewModel::class.java

  override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
    requireContext().logAnalyticsEvent(eventName, eventParameters)
  }

  /**
   * Decides by adapter.itemCount at the moment of the call. requireView throws
   * IllegalStateException if the fragment has no view yet or any more.
   */
  fun updateEmptyState() {
    if (adapter.itemCount == 0) {
      requireView().findViewById<Group>(ResourceIds.emptyGroup).show()
    } else {
      requireView().findViewById<Group>(ResourceIds.emptyGroup).hide()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    disposables = CompositeDisposable()

    val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(ResourceIds.favoritesList).run {
      setLayoutManager(layoutManager)
      addOnChildAttachStateChangeListener(ViewAttachListener(this@FavoritesFragment))
    }

    requireView().findViewById<RecyclerView>(ResourceIds.favoritesList)
        .adapter = adapter

    // set up empty view
    requireView().findViewById<TextView>(ResourceIds.emptyTitle)
        .setText(getString(R.string.empty_favorite_title))

    requireView().findViewById<TextView>(ResourceIds.emptySubtitle)
        .setText(getString(R.string.empty_favorite_sub_title))

    requireView().findViewById<ProgressButton>(ResourceIds.emptyCta)
        .text = getString(R.string.empty_favorite_cta)

    requireView().findViewById<ImageView>(ResourceIds.emptyIcon)
        .setImageResource(R.drawable.empty_favorite_icon)
    requireView().findViewById<ProgressButton>(ResourceIds.emptyCta)
        .setOnClickListener(EmptyCtaClickListener(this))

    // The progress bar is visible only while the status is RUNNING. A FAILED status also shows an
    // indefinite snackbar, using empty text when the message is null.
    viewModel.networkState.observe(viewLifecycleOwner, Observer<PagingNetworkState?> { networkState ->
      networkState?.run {
        if (status == NetworkStatus.RUNNING) {
          requireView().findViewById<ProgressBar>(ResourceIds.stateProgressBar).show()
        } else {
          requireView().findViewById<ProgressBar>(ResourceIds.stateProgressBar).hide()
        }

        if (status == NetworkStatus.FAILED) {
          val snackbar = Snackbar.make(
              requireView().findViewById<View>(ResourceIds.container) as ConstraintLayout,
              message ?: "",
              Snackbar.LENGTH_INDEFINITE)
          // The failed state is handed to the retry handler together with the fragment.
          snackbar.addAction(getString(R.string.retry_cta), listener = RetryClickHandler(this@FavoritesFragment, networkState))
          snackbar.j()
        }
      }
    })

    viewModel.initialLoad.observe(viewLifecycleOwner, Observer { networkState -> networkState?.run { adapter.setNetworkState(this) } })

    // An empty list shows the empty group.
    viewModel.permittedYachts.observe(viewLifecycleOwner, Observer { yachts ->
      yachts?.run {
        adapter.d(yachts)
          if (yachts.isEmpty()) {
          requireView().findViewById<Group>(ResourceIds.emptyGroup).show()
        }
      }
    })

    // LATEST keeps only the newest retry request, and the 300 ms debounce turns a burst of taps
    // into one retry. The subscription is held until the view is destroyed, so it is not cleared in onStop.
    val retryFlowable = adapter.retryPublisher.toFlowable(BackpressureStrategy.LATEST)
    retryDisposables.add(
        retryFlowable
            .debounce(300L, TimeUnit.MILLISECONDS)
            .subscribe(RetryConsumer(viewModel))
    )

    // Any non-null time-slider value triggers the call chain on the adapter. The value itself is
    // never read.
    viewModel.timeSlider.observe(viewLifecycleOwner, Observer { timeState ->
      timeState?.run {
        adapter.b()?.r()?.c()
      }
    })

    // The toast is shown only while the fragment is attached to an activity. A null announcement
    // shows empty text.
    viewModel.announceEvents.observe(viewLifecycleOwner, Observer { announcement ->
      activity?.run {
        showToast(announcement ?: "")
      }
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.favorites_screen, container, false)
  }

  /**
   * For taps on a row, BUFFER keeps every position, and the 100 ms debounce lets only the last tap
   * of a burst through. For example, two taps 50 ms apart open only the second yacht. observeOn
   * comes before map, so PositionYachtMapper reads the adapter on the main thread.
   */
  override fun onStart() {
    super.onStart()
    disposables?.add(
        adapter.selectedYachtPositionPublisher
            .toFlowable(BackpressureStrategy.BUFFER)
            .debounce(100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(PositionYachtMapper(adapter))
            .subscribe(YachtClickHandler(0, this))
    )
    // For unfavorite taps, the map runs before the debounce, on the thread that emitted the
    // position. debounce then emits on a background scheduler, so observeOn moves the handler back
    // to the main thread.
    disposables?.add(
        adapter.unfavoriteYachtPositionPublisher
            .toFlowable(BackpressureStrategy.LATEST)
            .map(IndexYachtMapper(adapter))
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(YachtClickHandler(1, this))
    )
  }

  override fun onStop() {
    // clear rather than dispose: the taps stop being handled while the fragment is stopped, but
    // the composite can still take the subscriptions that the next onStart adds.
    disposables?.clear()
    super.onStop()
  }

  override fun onDestroyView() {
    // Drops the retry subscription that belongs to this view. onActivityCreated adds a new one for
    // the next view.
    retryDisposables.clear()
    super.onDestroyView()
  }

  override fun onDestroy() {
    // dispose makes the composite refuse any further additions. Setting the field to null makes
    // the ?. calls skip it from here on.
    disposables?.dispose()
    disposables = null
    super.onDestroy()
  }

  /**
   * Hands the fragment, and through it the view model, to handlers built outside it.
   */
  class FavoriteViewModelOwner(val fragment: FavoritesFragment)

  /**
   * Lets code that holds only the fragment refresh its empty state.
   */
  companion object {
    /**
     * Shows or hides the empty state of the fragment after its list changed.
     */
    fun updateEmptyState(fragment: FavoritesFragment) = fragment.updateEmptyState()
  }
}
