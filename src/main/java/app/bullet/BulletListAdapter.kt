/*
 * Shows a list of string pairs in a RecyclerView, one BulletItemViewHolder per pair, with the
 * first string as the name and the second as the value.
 */
package app.bullet

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class BulletListAdapter : ListAdapter<Pair<String, String>, BulletItemViewHolder>(object : DiffUtil.ItemCallback<Pair<String, String>>() {

    /**
     * Identity compares both strings, so a pair whose value changes counts as one item removed and
     * another inserted, not as an in-place change.
     */
    override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
        return oldItem.first == newItem.first && oldItem.second == newItem.second
    }

    override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
        return oldItem.first == newItem.first && oldItem.second == newItem.second
    }

}) {

    override fun onBindViewHolder(holder: BulletItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.nameView.text = item.first
        holder.valueView.text = item.second
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletItemViewHolder {
        return BulletItemViewHolder(parent)
    }

}
