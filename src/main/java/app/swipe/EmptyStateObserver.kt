/*
 * Adapter observer that switches between a list and its empty-state view when items are inserted
 * or removed, or when the whole data set changes. Range-change and move events leave the views as
 * they are.
 */
package app.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyStateObserver(
        private val recyclerView: RecyclerView?,
        private val emptyView: View?) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        updateEmptyState()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        updateEmptyState()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        updateEmptyState()
    }

    // Shows the empty view instead of the list while the adapter has no items.
    fun updateEmptyState() {
        // Does nothing while either view or the adapter is null.
        emptyView?.let { view ->
            recyclerView?.let { list ->
                list.adapter?.let { adapter ->

                    val isEmpty = adapter.itemCount == 0
                    view.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    list.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
