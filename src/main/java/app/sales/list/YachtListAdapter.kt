/*
 * Shows sale yachts in a RecyclerView from a list that AsyncListDiffer compares off the main
 * thread. While the paging network state is set and is not success, one extra status row follows
 * all the yachts. Item count, view type and the notify calls in setNetworkState all use the same
 * hasNetworkState check, which keeps that row at the last position. Row and favorite-icon clicks
 * from YachtViewHolder arrive as positions on two publish subjects, and the status row's holder
 * gets retryCallback.
 */
package app.sales.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.paging.NetworkStateViewHolder
import app.paging2.PagingNetworkState
import app.yacht.list.ListSaleYachtDecorator
import com.bumptech.glide.Glide
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class YachtListAdapter(
    private val retryCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null state and success both mean that no status row is shown.
     */
    private var networkState: PagingNetworkState? = null

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListSaleYachtDecorator>() {
            override fun areContentsTheSame(oldItem: ListSaleYachtDecorator, newItem: ListSaleYachtDecorator): Boolean = oldItem == newItem
            // Two rows are the same yacht when their ids match, and equal contents mean the row is
            // not rebound.
            override fun areItemsTheSame(oldItem: ListSaleYachtDecorator, newItem: ListSaleYachtDecorator): Boolean = oldItem.saleYacht.id == newItem.saleYacht.id

            // favorites
            override fun getChangePayload(oldItem: ListSaleYachtDecorator, newItem: ListSaleYachtDecorator): Any {
                return newItem.favorite
            }
        }
    }

    /**
     * The differ sends list updates to this adapter by position starting at 0, which holds because
     * the status row always comes after every yacht.
     */
    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * The view holders push the adapter position of a tapped row or favorite icon into these
     * subjects.
     */
    val selectedPositionPublisher = PublishSubject.create<Int>()
    val favoritedPositionPublisher = PublishSubject.create<Int>()

    private fun hasNetworkState(): Boolean {
        return networkState != null && networkState != PagingNetworkState.success
    }

    fun setNetworkState(networkState: PagingNetworkState?) {
        val previousState = this.networkState
        // The old visibility must be read before the field is replaced, because hasNetworkState
        // reads the field.
        val hadNetworkState = hasNetworkState()
        this.networkState = networkState
        val hasNetworkState = hasNetworkState()
        // Example with 10 yachts: null to loading makes itemCount 11 and inserts at 10, success
        // then makes it 10 and removes 10, and loading to error keeps 11 and changes 10.
        if (hadNetworkState != hasNetworkState) {
            if (hadNetworkState) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasNetworkState && networkState != previousState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size + if (hasNetworkState()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the status row, and only while a state other than success
        // is set.
        return if (hasNetworkState() && position == itemCount - 1) {
            R.layout.paging_network_state_holder
        } else {
            R.layout.sale_yacht_view_holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.sale_yacht_view_holder -> {
                val yachtHolder = holder as YachtViewHolder
                // Yacht positions stay below currentList.size because the status row, when
                // present, is last.
                val listItem = differ.currentList[position]
                val saleYacht = listItem?.saleYacht
                yachtHolder.itemView.findViewById<TextView>(ResourceIds.saleYachtName).text = saleYacht?.name
                        ?: ""
                val yachtImage = holder.itemView.findViewById<ImageView>(ResourceIds.saleYachtImage)
                val imageUrl = saleYacht?.imageUrl
                // Clearing the Glide request when there is no URL keeps a recycled holder from
                // showing or later loading the previous yacht's image.
                if (imageUrl != null) {
                    Glide.with(holder.itemView).load(imageUrl).into(yachtImage)
                } else {
                    Glide.with(holder.itemView).clear(yachtImage)
                    yachtImage.setImageDrawable(null)
                }
                // Cents become whole units by integer division, with grouping from the default
                // locale: 123456789 cents shows as 1,234,567 in a comma-grouping locale.
                holder.itemView.findViewById<TextView>(ResourceIds.yachtSalePrice)
                    .text = String.format("%s %,d",
                    saleYacht?.priceCurrency ?: "",
                    (saleYacht?.priceCents ?: 0L) / 100)
                // A favorite flag that is null or false shows the off icon.
                holder.itemView.findViewById<ImageView>(ResourceIds.saleYachtFavIcon)
                    .setImageResource(if (listItem?.favorite == true) R.drawable.favorite_on else R.drawable.favorite_off)
            }

            R.layout.paging_network_state_holder -> {
                (holder as NetworkStateViewHolder).bind(networkState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are the layout ids returned by getItemViewType.
        return when (viewType) {
            R.layout.sale_yacht_view_holder -> {
                YachtViewHolder(parent, selectedPositionPublisher, favoritedPositionPublisher)
            }
            R.layout.paging_network_state_holder -> {
                NetworkStateViewHolder(parent, retryCallback)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
