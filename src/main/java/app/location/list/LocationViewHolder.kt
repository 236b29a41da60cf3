/*
 * View holder for one location row. It inflates the row layout without attaching it, looks up the
 * image, name and quantity views once for reuse across binds, and carries the click subject that
 * its listener pushes positions into.
 */
package app.location.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class LocationViewHolder(
        parent: ViewGroup,
        val selectedLocationPositions: PublishSubject<Int>
) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.location_view_holder, parent, false)) {

    val image: ImageView = itemView.findViewById(R.id.location_view_holder_image)
    val name: TextView = itemView.findViewById(R.id.location_name)
    val productsQuantity: TextView = itemView.findViewById(R.id.location_products_quantity)
}
