/*
 * Shows home locations in a RecyclerView. The list lives in an AsyncListDiffer that compares with
 * LocationDiffCallback, and callers submit lists through differ. Each view holder created pushes
 * tapped positions into locationClicks for callers to observe.
 */
package app.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationAdapter : RecyclerView.Adapter<LocationViewHolder>() {

    val differ = AsyncListDiffer(this, LocationDiffCallback())
    val locationClicks = PublishSubject.create<Int>()

    /**
     * The count follows differ.currentList, so it always matches the list the differ has applied.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // Rows read the differ's current list, never a separate copy, so a position and its item
        // agree.
        val location = differ.currentList[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.locationName).text = location?.name ?: ""
            // With no profileImage, any earlier load on the image view is cleared.
            location?.profileImage?.let {
                Glide.with(this)
                    .load(it)
                    .into(findViewById<ImageView>(R.id.locationImage))
            } ?: Glide.with(this).clear(findViewById<ImageView>(R.id.locationImage))
            // The product count fills the yachts_per_location string, with 0 when the location is
            // null.
            findViewById<TextView>(R.id.locationProductsQuantity).text = resources.getString(R.string.yachts_per_location, location?.productCount ?: 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            LocationViewHolder =
        LocationViewHolder(
            parent,
            locationClicks
        )

}
