/*
 * Binds subregion entries to checkable rows that show each name with its count. Each holder is
 * given its item, so a tap can flip that item's checked flag directly.
 */
package sales.subregion.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.list.adapter.BaseListAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import com.telbetro.R
import com.telbetro.widgets.CheckableFilterRow

class SubRegionAdapter : BaseListAdapter<SubRegionDecorator>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SubRegionDecorator>() {
            // Identity is the name alone, while content equality compares every field of the data
            // class, including the mutable checked and disabled flags.
            override fun areItemsTheSame(
                oldItem: SubRegionDecorator,
                newItem: SubRegionDecorator
            ): Boolean =
                newItem.name == oldItem.name

            override fun areContentsTheSame(
                oldItem: SubRegionDecorator,
                newItem: SubRegionDecorator
            ): Boolean = newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubRegionViewHolder(parent, clickPositionPublisher)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val regionHolder = (holder as SubRegionViewHolder)
        val decorator = getItem(position)

        // Assigned before the views are written, so the holder's click handler flips the item now
        // on screen and not one from an earlier bind.
        regionHolder.decorator = decorator

        regionHolder.itemView.findViewById<CheckableFilterRow>(ResourceIds.subRegionCheckableRow).setText(regionHolder.itemView.context.getString(R.string.location_filter_quantity, decorator.name, decorator.count))
        regionHolder.itemView.findViewById<CheckableFilterRow>(ResourceIds.subRegionCheckableRow).setChecked(decorator.checked)
        // The row and the checkbox both get the checked state, because the holder reads the
        // checkbox to decide what a tap toggles.
        regionHolder.itemView.findViewById<MaterialCheckBox>(ResourceIds.checker).isChecked = decorator.checked
    }
}
