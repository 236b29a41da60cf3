package app.conversations.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ConversationScrollListener(
    private val fragment: ConversationListFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Loading more only makes sense once a first page exists.
        val tryLoad = (fragment.adapter.currentList?.size ?: 0) > 0
        when {
            tryLoad -> {
                val visibleItemCount: Int = layoutManager.itemCount
                val lastVisible = layoutManager.childCount
                val itemCount = layoutManager.findLastVisibleItemPosition()
                // visibleItemCount is the total count, lastVisible is the child count, and
                // itemCount is the last visible position. With 25 items and position
                // 12, 12+5=17 < 25, so it waits until the end of the list is near.
                val loadCondition = itemCount + 5 >= visibleItemCount
                // This keeps itemCount inside the list bounds.
                val shouldLoad = loadCondition && itemCount < fragment.adapter.currentList?.size ?: 0
                when {
                    shouldLoad -> {
                        fragment.adapter.currentList?.lastOrNull()?.let {
                            fragment.viewModel.dataSource.loadAfter(it)
                        }
                    }
                }
            }
        }
    }
}
