/*
 * Paged RecyclerView adapter showing locations plus one trailing status row whenever the network
 * state is not success. setNetworkState checks whether that row was and is present, then sends the
 * matching insert, remove or change notice. getItemCount and getItemViewType use the same flag, so
 * positions agree. Location taps and retry taps leave through two subjects the view holders push
 * into. Clicked positions are turned back into items through the public getItem.
 */
package app.location.list

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.report.Location as Location2
import app.list.touch.NetworkStateViewHolder
import app.list.touch.PagingNetworkStateViewHolder
import app.paging2.PagingNetworkState
import com.squareup.picasso.Picasso
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationListAdapter : PagedListAdapter<Location2, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts as null, which already counts as not success, so the status row exists before the
     * first setNetworkState call.
     */
    private var networkState: PagingNetworkState? = null
    private val hasNetworkStateRow: Boolean
        get() = networkState !== PagingNetworkState.StateSuccess

    val locationClicks: PublishSubject<Int> = PublishSubject.create()
    val retryClicks: PublishSubject<Unit> = PublishSubject.create()

    fun setNetworkState(newNetworkState: PagingNetworkState) {
        val previousState = this.networkState
        val previousExtraRow = this.hasNetworkStateRow
        this.networkState = newNetworkState
        val newExtraRow = this.hasNetworkStateRow
        // Example: with 10 locations, going from success to loading adds the row, so
        // notifyItemInserted(10) marks the new last position.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() is the location count alone, which is the index the status
                // row had or is about to take.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // The row stays but its state differs, so only the last row is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    // Public so the position mapper can resolve clicked items
    public override fun getItem(position: Int): Location2? = super.getItem(position)

    // The network state takes one extra row after the locations
    override fun getItemCount(): Int = super.getItemCount() + if (hasNetworkStateRow) 1 else 0

    override fun getItemViewType(position: Int): Int {
        val hasExtraRow = hasNetworkStateRow
        return if (hasExtraRow && position == itemCount - 1) {
            R.layout.paging_network_state_holder
        } else {
            R.layout.location_view_holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationViewHolder) {
            val location = getItem(position)!!
            Picasso.get().load(location.profileImage)
                    .noFade().into(holder.image, null)
            holder.name.text = location.name
            holder.productsQuantity.text = holder.itemView.context.getString(
                    R.string.welcome_screen_location_product_quantity, location.productCount)
            // A new listener is set on each bind and tied to this holder, so the position is read
            // when the click happens.
            holder.itemView.setOnClickListener(LocationClickListener(holder))
        } else if (holder is NetworkStateViewHolder) {
            holder.bind(networkState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            R.layout.location_view_holder -> LocationViewHolder(parent, locationClicks)
            R.layout.paging_network_state_holder -> PagingNetworkStateViewHolder(parent, retryClicks)
            else -> {
                // Only the two layout ids returned by getItemViewType are expected here.
                throw IllegalArgumentException("Unhandled View Holder")
            }
        }
    }

    companion object {

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Location2> = object : DiffUtil.ItemCallback<Location2>() {
            override fun areItemsTheSame(
                    oldItem: Location2,
                    newItem: Location2
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                    oldItem: Location2,
                    newItem: Location2
            ): Boolean = oldItem.id == newItem.id
        }
    }
}
