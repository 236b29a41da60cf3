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
                // itemCount is the last visible position. With 25 items, 8 children and position
                // 12, 8+12+5=25 >= 25, so it loads.
                val loadCondition = lastVisible + itemCount + 5 >= visibleItemCount
                // This keeps get(itemCount) inside the list bounds.
                val shouldLoad = loadCondition && itemCount < fragment.adapter.currentList?.size ?: 0
                when {
                    shouldLoad -> {
                        fragment.adapter.currentList?.get(itemCount)?.let {
                            fragment.viewModel.dataSource.loadAfter(it)
                        }
                    }
                }
            }
        }
    }
}
