/*
 * Scrolls back to the first row whenever items are inserted at position 0; pages appended further
 * down leave the scroll position alone.
 */
package app.sales.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToTopObserver(private val layoutManager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
    ) {
        if (positionStart == 0) {
            layoutManager.scrollToPosition(0)
        }
    }
}
