/*
 * RecyclerView list adapter that renders one comparison column per yacht and diffs updates by
 * yacht id. Every view holder it creates shares the adapter's two subjects. As a result, delete
 * and reserve taps from any cell arrive on deletedPositions and reservePositions as adapter
 * positions. Subscribers can turn a position into an item with the lookup functions.
 */
package app.compare

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.squareup.picasso.Picasso
import com.telbetro.R
import app.util.gone
import app.util.visible
import io.reactivex.subjects.PublishSubject

class ComparableYachtAdapter:ListAdapter<ViewComparableYacht, ComparableYachtViewHolder>(diffCallback) {
    /**
     * Emits the adapter position of a cell whose delete button was tapped.
     */
    val deletedPositions: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emits the adapter position of a cell whose reserve button was tapped.
     */
    val reservePositions: PublishSubject<Int> = PublishSubject.create()
    companion object {
        val diffCallback = object :DiffUtil.ItemCallback<ViewComparableYacht>() {
            override fun areItemsTheSame(
                oldItem: ViewComparableYacht,
                newItem: ViewComparableYacht
            ): Boolean {
                // Identity is the yacht id alone, so a changed yacht with the same id is updated
                // in place rather than removed and re-added.
                return oldItem.yachtId == newItem.yachtId
            }

            override fun areContentsTheSame(
                oldItem: ViewComparableYacht,
                newItem: ViewComparableYacht
            ): Boolean {
               // Uses equals(); a change here, such as a toggled enableRemove, triggers a rebind
               // of that cell.
               return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holderEmail: ComparableYachtViewHolder, position: Int) {
        val yacht  = getItem(position)

        // Without a URL, any pending load is cancelled and the image is cleared. Otherwise a
        // recycled holder could keep or later receive the previous yacht's picture.
        yacht.yachtUrl?.let { yachtUrl ->
            Picasso.get()
                .load(yachtUrl)
                .fit()
                .into(holderEmail.yachtImage)
        } ?: run {
            Picasso.get().cancelRequest(holderEmail.yachtImage)
            holderEmail.yachtImage.setImageDrawable(null)
        }

        holderEmail.yachtName.text = yacht.yachtName
        // An empty year, or the string "0" (a year of 0 after toString), shows "-".
        holderEmail.yearCell.text = if (yacht.year.isNotEmpty() && yacht.year != "0") {
            yacht.year
        } else {
            "-"
        }

        if (yacht.builder.isNotEmpty()) {
            holderEmail.builderCell.text = yacht.builder
        } else {
            // An empty builder shows the slash string resource instead of a blank cell.
            holderEmail.builderCell.text = holderEmail.itemView.context.getString(R.string.slash)
        }

        holderEmail.lengthCell.text = yacht.length
        holderEmail.guestsCell.text = yacht.guests
        holderEmail.speed.text = yacht.speed
        holderEmail.cabinsCell.text = yacht.cabins
        holderEmail.fullDayCell.text = yacht.fullDayPrice
        holderEmail.halfDayCell.text = yacht.halfDayPrice
        holderEmail.celBeam.text = yacht.beam

        // enableRemove carries the view model's edit mode into each cell, so entering edit mode
        // means resubmitting items with the flag set.
        if (yacht.enableRemove) {
            holderEmail.deleteCTA.visible()
        } else {
            holderEmail.deleteCTA.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComparableYachtViewHolder {
        return ComparableYachtViewHolder(parent, deletedPositions, reservePositions)
    }
}
