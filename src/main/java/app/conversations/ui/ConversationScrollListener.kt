/*
 * Asks for the next page once the last visible row comes within five rows of the end of the list.
 * It does nothing while the adapter's list is empty.
 */
package app.conversations.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ConversationScrollListener(
    private val fragment: ConversationListFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Both the list size and the visible position are read again on every scroll callback. No
        // load in flight is recorded here, so each callback that meets the condition calls
        // loadAfter.
        val tryLoad = (fragment.adapter.currentList?.size ?: 0) > 0
        when {
            tryLoad -> {
                val totalItemCount: Int = layoutManager.itemCount
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // With 25 items and last visible position
                // 12, 12+5=17 < 25, so it waits until the end of the list is near.
                val loadCondition = lastVisiblePosition + 5 >= totalItemCount
                // This keeps lastVisiblePosition inside the list bounds.
                val shouldLoad = loadCondition && lastVisiblePosition < fragment.adapter.currentList?.size ?: 0
                when {
                    shouldLoad -> {
                        // The page after the adapter's last item is requested. With 20 items and
                        // last visible position 16, 16+5=21 >= 20 and 16 < 20, so the load runs.
                        fragment.adapter.currentList?.lastOrNull()?.let {
                            fragment.viewModel.dataSource.loadAfter(it)
                        }
                    }
                }
            }
        }
    }
}
