/*
 * When a row is tapped, pushes the holder's adapter position, read at click time, into the shared
 * click subject.
 */
package app.location.list

import android.view.View

class LocationClickListener(private val holder: LocationViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.selectedLocationPositions.onNext(holder.adapterPosition)
    }
}
