package app.home.adapter

import androidx.recyclerview.widget.DiffUtil
import app.data.report.Location

class LocationDiffCallback : DiffUtil.ItemCallback<Location>() {

    /**
     * Identity uses full equality, while content compares id alone.
     */
    override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean =
        oldItem.id == newItem.id
}
