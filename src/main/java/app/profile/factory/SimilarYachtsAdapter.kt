/*
 * List adapter for the similar-yachts row. It diffs lists of SaleYacht, creates holders wired to a
 * single click subject, and binds the name, image and price into each card. Taps come out of
 * itemClicks as positions, which SimilarYachtPositionMapper can turn back into items.
 */
package app.profile.factory

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.ResourceIds
import app.yacht.model.SaleYacht
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.subjects.PublishSubject

class SimilarYachtsAdapter : ListAdapter<SaleYacht, SimilarYachtViewHolder>(DIFF_CALLBACK) {
    /**
     * One subject is shared by every holder, so subscribers see clicks from all cards as one
     * stream.
     */
    val itemClicks = PublishSubject.create<Int>()

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SaleYacht>() {
            override fun areItemsTheSame(oldItem: SaleYacht, newItem: SaleYacht): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: SaleYacht, newItem: SaleYacht): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarYachtViewHolder {
        return SimilarYachtViewHolder(parent, itemClicks)
    }

    override fun onBindViewHolder(holder: SimilarYachtViewHolder, position: Int) {
        val item: SaleYacht? = getItem(position)
        // A missing item or a missing name gives an empty label.
        holder.itemView.findViewById<TextView>(ResourceIds.saleYachtName).text = item?.name?.capitalize() ?: ""
        item?.imageUrl?.let {
            // For this request Glide caches both the source image and the transformed image on
            // disk.
            Glide.with(holder.itemView)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.itemView.findViewById<ImageView>(ResourceIds.similar_yacht_image))
        }
        // The price is shown in whole currency units with digit grouping. For example, currency
        // "EUR" and 123456789 cents gives "EUR 1,234,567" in an English locale, and a null item
        // shows " 0".
        holder.itemView.findViewById<TextView>(ResourceIds.yachtSalePrice)
            .text = String.format("%s %,d", item?.priceCurrency ?: "", (item?.priceCents ?: 0L) / 100)
    }
}
