/*
 * Adapts DiffUtil's item callback to DiffItem elements, handing the identity, content and payload
 * decisions to the old item's own methods, each called with the new item.
 */
package app.list.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<DiffItem>() {

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem.hasSameContent(newItem)
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Any? {
        return oldItem.getChangePayload(newItem)
    }

}
