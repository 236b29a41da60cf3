/*
 * Shows favorite yachts from a paged list, plus one trailing network-state row whenever the state
 * is set and is not success. Each new paging state must be passed to updateNetworkState so that
 * the item count, view types and change notifications stay in step. Item holders report taps and
 * unfavorite actions through the public subjects, and the state row reports retries through
 * retryPublisher.
 */
package app.favorite.presentation

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.touch.YachtsErrorViewHolder
import app.paging2.PagingNetworkState
import com.squareup.picasso.Picasso
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class FavoriteYachtAdapter :
    PagedListAdapter<PresentationFavoriteYacht, RecyclerView.ViewHolder>(diffCallback) {

    private var networkState: PagingNetworkState? = null

    // A network state row is shown after the items unless loading succeeded
    private val hasExtraRow: Boolean
        get() = networkState != null && networkState !== PagingNetworkState.success

    /**
     * These subjects are only handed to the view holders, which emit on them. Callers subscribe
     * here.
     */
    val selectedPositionPublisher = PublishSubject.create<Int>()
    val unfavoriteIdPublisher = PublishSubject.create<Long>()
    val unfavoritePositionPublisher = PublishSubject.create<Int>()
    val retryPublisher = PublishSubject.create<Unit>()

    override fun getItemCount(): Int =
        super.getItemCount() + if (hasExtraRow) 1 else 0

    public override fun getItem(position: Int): PresentationFavoriteYacht? =
        super.getItem(position)

    /**
     * Compares the row's visibility before and after the change to pick one notification. For
     * example, with 5 items, going from a non-success state to success removes position 5. Going
     * from null to a non-success state inserts position 5. Moving between two unequal non-success
     * states refreshes position 5, and an equal state sends nothing.
     */
    fun updateNetworkState(newNetworkState: PagingNetworkState) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts only paged items, which is exactly the index of the
                // extra row.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Layout ids double as view types, so onCreateViewHolder can switch on them directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow && position == itemCount - 1) {
            R.layout.paging_network_state_holder
        } else {
            R.layout.favorite_yacht_list_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem is null for placeholder positions not yet loaded, so the holder keeps whatever
        // it showed before.
        when (holder) {
            is FavoriteYachtViewHolder -> getItem(position)?.let { yacht: PresentationFavoriteYacht ->
                holder.yachtName.text = yacht.name
                // No image load starts when the URL is null; any pending load is cancelled and the image cleared.
                yacht.yachtImageUrl?.let {
                    Picasso.get()
                        .load(it)
                        .fit()
                        .into(holder.imageView)
                } ?: run {
                    // Cancelling first stops an earlier load for a recycled holder from filling
                    // the view after it is cleared.
                    Picasso.get().cancelRequest(holder.imageView)
                    holder.imageView.setImageDrawable(null)
                }
                holder.yachtNoMemberPriceLabel.text = yacht.durationLabel
                holder.yachtNoMemberPrice.text = yacht.nonMemberPrice
            }

            is YachtsErrorViewHolder -> holder.bind(this.networkState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.favorite_yacht_list_item -> FavoriteYachtViewHolder(
                parent,
                selectedPositionPublisher,
                unfavoriteIdPublisher,
                unfavoritePositionPublisher
            )
            R.layout.paging_network_state_holder -> YachtsErrorViewHolder(parent, retryPublisher)
            else -> throw IllegalArgumentException("Unhandled View Holder")
        }
    }

    private companion object {
        /**
         * Rows match by yachtId and are redrawn when any field of the data class differs.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PresentationFavoriteYacht>() {
            override fun areItemsTheSame(
                oldItem: PresentationFavoriteYacht,
                newItem: PresentationFavoriteYacht
            ): Boolean =
                oldItem.yachtId == newItem.yachtId

            override fun areContentsTheSame(
                oldItem: PresentationFavoriteYacht,
                newItem: PresentationFavoriteYacht
            ): Boolean =
                oldItem == newItem

        }
    }
}
