/*
 * Shows builder entries as checkable filter rows in a list, diffed by name and content. Each row's
 * taps go to the adapter's shared click publisher, which every holder receives when it is created.
 */
package app.di.detail.subtitle

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.list.adapter.BaseListAdapter
import app.di.detail.subtitle.BuilderFilterViewHolder.Builder as BuilderItem
import com.telbetro.widgets.CheckableFilterRow

class BuilderAdapter : BaseListAdapter<BuilderItem>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BuilderItem>() {
            // Rows keep their identity by name alone, so two builders with the same name count as
            // one item when the list changes.
            override fun areItemsTheSame(
                oldItem: BuilderItem,
                newItem: BuilderItem
            ): Boolean =
                newItem.name == oldItem.name

            override fun areContentsTheSame(
                oldItem: BuilderItem,
                newItem: BuilderItem
            ): Boolean = newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BuilderFilterViewHolder(parent, clickPositionPublisher)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val regionHolder = (holder as BuilderFilterViewHolder)
        val decorator = getItem(position)

        // Each bind writes both the name and the checked state, so a recycled row never keeps the
        // previous item's values.
        regionHolder.itemView.findViewById<CheckableFilterRow>(ResourceIds.location_filter_checkable_row).setText(decorator.name)
        regionHolder.itemView.findViewById<CheckableFilterRow>(ResourceIds.location_filter_checkable_row).setChecked(decorator.checked)
    }
}
