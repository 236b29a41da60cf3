/*
 * Shows the paged list of past charters and opens the detail screen for a tapped one. The adapter
 * is created in onCreate and outlives each view. onViewCreated attaches it to the recycler and an
 * empty-state observer, and onActivityCreated feeds it paged data and load state from the view
 * model. onStart subscribes to row taps, which arrive as positions, are mapped to reservations and
 * are throttled, and onStop clears that subscription.
 */
package reservations.past

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.base3.BaseViewModelFragment
import app.charters.list.ChartersItemMapper
import app.charters.list.ReservationsAdapter
import app.swipe.EmptyStateObserver
import app.ui.divider.YachtDividerDecoration
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.reservations.detail.ReservationDetailScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.util.ViewUtils

class PastChartersFragment : BaseViewModelFragment<PastChartersViewModel, PastChartersViewModelFactory>() {


    /**
     * Registered in onViewCreated and unregistered in onDestroyView; it holds the current view's
     * recycler and empty group.
     */
    lateinit var emptyRecyclerObserver: EmptyStateObserver
    /**
     * A new one is made in each onViewCreated, because onDestroyView disposes it and a disposed
     * CompositeDisposable disposes anything added later.
     */
    lateinit var compositeDisposable: CompositeDisposable


    override fun getViewModelClass(): Class<PastChartersViewModel> = PastChartersViewModel::class.java

    lateinit var adapter: ReservationsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.pagedCharters.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.loadState.observe(viewLifecycleOwner, Observer {
            adapter.setNetworkState(it)
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retry lambda reaches the view model's listing, so the adapter can ask it to retry.
        adapter = ReservationsAdapter({ viewModel.charters.retry() }, 1)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.reservations_list_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so without this the old observer would keep the destroyed
        // recycler and a second one would be added next time.
        adapter.unregisterAdapterDataObserver(emptyRecyclerObserver)
        compositeDisposable.dispose()
    }

    override fun onStart() {
        super.onStart()
        // throttleFirst passes the first tap and drops taps in the next 300 ms: taps at 0, 100 and
        // 350 ms open two screens. It emits on a computation thread, so observeOn moves delivery
        // back to the main thread before the screen starts.
        compositeDisposable.add(adapter
                .selectedReservationPosition.map(ChartersItemMapper(adapter))
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reservation ->

                    activity?.let {
                        ReservationDetailScreen.start(it, reservation.id, false)

                    }
                })
    }

    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, leaves the container usable so onStart can subscribe again when
        // the fragment returns.
        compositeDisposable.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable = CompositeDisposable()

        requireView().findViewById<RecyclerView>(ResourceIds.reservations_recycler).adapter = adapter
        requireView().findViewById<RecyclerView>(ResourceIds.reservations_recycler).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ResourceIds.reservations_recycler).addItemDecoration(YachtDividerDecoration(requireContext(), resources.getDimensionPixelSize(R.dimen.grid_2)))
        emptyRecyclerObserver = EmptyStateObserver(requireView().findViewById<RecyclerView>(ResourceIds.reservations_recycler), requireView().findViewById<Group>(ResourceIds.emptyGroup))
        adapter.registerAdapterDataObserver(emptyRecyclerObserver)
        requireView().findViewById<TextView>(ResourceIds.emptyTitle).text = getString(R.string.empty_past_charters_title)
        requireView().findViewById<TextView>(ResourceIds.emptySubtitle).text = getString(R.string.empty_past_charters_sub_title)
        requireView().findViewById<ProgressButton>(ResourceIds.emptyCta).text = getString(R.string.empty_past_charters_cta)
        requireView().findViewById<ProgressButton>(ResourceIds.emptyCta).setOnClickListener(CloseClickListener(this))
        requireView().findViewById<ImageView>(ResourceIds.emptyIcon).setImageResource(R.drawable.ic_charters)
        ViewUtils.hide(requireView().findViewById<Group>(ResourceIds.emptyGroup))

    }
}
