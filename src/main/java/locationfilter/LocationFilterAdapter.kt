/*
 * Pages location filters into a RecyclerView and adds one trailing status row while loading has
 * not finished. submitList fills the real rows, and setNetworkState adds, removes or refreshes the
 * status row. getItemCount, getItemViewType and onBindViewHolder all treat that row as the last
 * position. Row clicks and retry clicks leave through the two subjects handed to the view holders.
 */
package locationfilter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.touch.LocationFilterNetworkStateViewHolder
import app.list.NetworkRetryClickListener
import app.paging2.NetworkStatus
import app.paging2.PagingNetworkState
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationFilterAdapter : PagedListAdapter<LocationFilter, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Stays null until the first state arrives, and null counts as not finished, so the status row
     * shows from the start.
     */
    private var networkState: PagingNetworkState? = null
    /**
     * Receives each clicked row's adapter position from LocationFilterViewHolder.
     */
    val selectedPositions = PublishSubject.create<Int>()
    val retryClicks: PublishSubject<Unit> = PublishSubject.create<Unit>()

    // An extra state row is shown at the end until loading has finished
    private fun hasLoadingRow(): Boolean {
        // The check is by reference, so only the shared success instance hides the row.
        return networkState !== PagingNetworkState.success
    }

    /**
     * Made public so PositionToItemMapper can turn a clicked position into its item.
     */
    public override fun getItem(position: Int): LocationFilter? {
        return super.getItem(position)
    }

    /**
     * Compares row presence before and after the change. With 10 loaded items, going from a
     * running state to success removes position 10, and the reverse inserts at 10. A different
     * non-success state keeps the row and rebinds it at itemCount - 1.
     */
    fun setNetworkState(newNetworkState: PagingNetworkState) {
        val previousState = networkState
        val hadLoadingRow: Boolean = hasLoadingRow()
        networkState = newNetworkState
        val hasLoadingRow: Boolean = hasLoadingRow()
        if (hadLoadingRow != hasLoadingRow) {
            if (hadLoadingRow) {
                // super.getItemCount() counts loaded items only, which is exactly the status row's
                // index.
                super.notifyItemRemoved(super.getItemCount())
            } else {
                super.notifyItemInserted(super.getItemCount())
            }
        } else if (hasLoadingRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<LocationFilter> =
            object : DiffUtil.ItemCallback<LocationFilter>() {
                override fun areItemsTheSame(
                    oldItem: LocationFilter,
                    newItem: LocationFilter
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: LocationFilter,
                    newItem: LocationFilter
                ): Boolean {
                    return oldItem.location.id == newItem.location.id
                }

            }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasLoadingRow()) 1 else 0
    }

    /**
     * Layout ids double as view types, and onCreateViewHolder maps them back to holders.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasLoadingRow() && position == itemCount - 1) {
            R.layout.paging_network_state_holder
        } else {
            R.layout.location_filter_view_holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationFilterViewHolder) {
            val locationFilter = getItem(position)!!
            holder.checkableRow.setText(locationFilter.location.name)
            holder.checkableRow.setChecked(locationFilter.isSelected)
        } else if (holder is LocationFilterNetworkStateViewHolder) {
            // Spinner only while running, retry button only after failure; both stay hidden when
            // no state has arrived.
            holder.progressBar.setVisibility(
                if (networkState != null && networkState!!.status == NetworkStatus.RUNNING) View.VISIBLE else View.GONE
            )
            holder.retryButton.setVisibility(
                if (networkState != null && networkState!!.status == NetworkStatus.FAILED) View.VISIBLE else View.GONE
            )
            holder.retryButton
                .setOnClickListener(NetworkRetryClickListener(holder))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.location_filter_view_holder -> LocationFilterViewHolder(parent, selectedPositions)
            R.layout.paging_network_state_holder -> LocationFilterNetworkStateViewHolder(parent, retryClicks)
            else -> throw IllegalArgumentException("Unhandled View Holder")
        }
    }
}
