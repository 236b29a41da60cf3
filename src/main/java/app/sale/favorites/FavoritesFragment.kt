/*
 * Shows the user's favorite sale yachts in a paged list, with an empty state whose button finishes
 * the activity. onActivityCreated builds the adapter, scroll paging, the empty-state views and the
 * LiveData observers. isLoadingMore gates paging: the scroll listener sets it before calling
 * loadFavorites, and each delivered favorites list clears it. onStart subscribes to the adapter's
 * favorite and selection position streams, turning positions into list items for removal or
 * opening the detail screen. adapter and compositeDisposable are lateinit, so they depend on
 * onActivityCreated running before onStart, onStop and onDestroy.
 */
package app.sale.favorites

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
import app.base3.BaseViewModelFragment
import app.di.SalesViewModelFactory
import app.sales.list.YachtListAdapter
import app.swipe.EmptyStateObserver
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.sales.detail.YachtDetailScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.util.gone
import java.util.concurrent.TimeUnit

open class FavoritesFragment : BaseViewModelFragment<FavoriteSaleYachtsViewModel, SalesViewModelFactory>() {

    override fun getViewModelClass(): Class<FavoriteSaleYachtsViewModel> =
        FavoriteSaleYachtsViewModel::class.java

    /**
     * Starts true so scrolling cannot request a page before the first list arrives.
     */
    private var isLoadingMore: Boolean = true

    private lateinit var adapter: YachtListAdapter
    private lateinit var emptyRecyclerObserver: EmptyStateObserver
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        // The adapter is given a callback that asks the view model for favorites again.
        adapter = YachtListAdapter { viewModel.loadFavorites() }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.favoritesList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.favoritesList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.favoritesList).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!isLoadingMore) {
                        val totalItemCount = layoutManager.itemCount
                        val lastVisiblePosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()

                        // load the next page when close to the end of the list
                        if (lastVisiblePosition >= totalItemCount - 4) {
                            // Set before the request so further scroll events do not start
                            // duplicate loads.
                            isLoadingMore = true
                            viewModel.loadFavorites()
                        }
                    }
                }
            }
        )

        emptyRecyclerObserver =
                EmptyStateObserver(requireView().findViewById(R.id.favoritesList), requireView().findViewById(R.id.emptyGroup))
        adapter.registerAdapterDataObserver(emptyRecyclerObserver)
        requireView().findViewById<TextView>(R.id.emptyTitle).text =
                getString(R.string.empty_favorite_title)
        requireView().findViewById<TextView>(R.id.emptySubtitle).text =
                getString(R.string.empty_favorite_sub_title)
        requireView().findViewById<ProgressButton>(R.id.emptyCta).text =
                getString(R.string.empty_favorite_cta)
        requireView().findViewById<ImageView>(R.id.emptyIcon)
                .setImageResource(R.drawable.empty_favorite_icon)
        requireView().findViewById<ProgressButton>(R.id.emptyCta).setOnClickListener {
            activity?.finish()
        }
        // The empty group starts hidden.
        requireView().findViewById<Group>(R.id.emptyGroup).gone()
        viewModel.favoritesLiveData.observe(viewLifecycleOwner, Observer {
            // Paging is re-armed after every delivered list, even one that matches the current
            // list.
            adapter.differ.submitList(it)
            isLoadingMore = false
        })

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Network state goes to the adapter separately from the list contents.
            adapter.setNetworkState(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sale_favorites_screen, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.unregisterAdapterDataObserver(emptyRecyclerObserver)
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.d()
    }

    override fun onStart() {
        super.onStart()

        // Each position is turned into an item by looking it up in the adapter's current list when
        // the event arrives, before the later steps.
        compositeDisposable.b(adapter.favoritedYachtPositionPublisher
            .map { adapter.differ.currentList[it] }
            .r(500, TimeUnit.MILLISECONDS)
            .n(AndroidSchedulers.mainThread())
            .subscribe { dataDecorator ->
                with(viewModel) {
                    // Removal runs on an IO thread. RemoveFavoriteConsumer runs at subscribe time,
                    // FavoriteRemovalCompleteAction runs on completion, and errors go to
                    // LogErrorConsumer. The call is registered through the view model's
                    // addDisposable, so the fragment's compositeDisposable does not hold it.
                    removeFavoriteInteracrtor
                        .execute(dataDecorator.saleYacht.id)
                        .k(Schedulers.io())
                        .doOnSubscribe(RemoveFavoriteConsumer(this, dataDecorator))
                        .subscribe(FavoriteRemovalCompleteAction(this, dataDecorator), LogErrorConsumer)
                        .addDisposable()
                }
            })

        // A tapped row opens the detail screen by the yacht's slug, and only while the fragment
        // still has a context.
        compositeDisposable.b(adapter.selectedYachtPositionPublisher
            .map { adapter.differ.currentList[it] }
            .subscribe { yachtDecorator ->
            context?.also { context ->
                YachtDetailScreen.launch(
                    context,
                    yachtDecorator.saleYacht.slug
                )
            }
        })
    }
}
