/*
 * Starts the next page search when a downward scroll nears the end of the list. It sets the
 * screen's hasPendingRefresh flag so that no second search starts until YachtListObserver clears
 * it.
 */
package app.sales.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.sales.list.SalesScreen

class PaginationScrollListener(
    private val salesScreen: SalesScreen,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!salesScreen.hasPendingRefresh && dy > 0) {
            val itemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            // load the next page once one of the last four items is fully visible
            val pointOfNoReturn = itemCount - 4

            // Example: with 20 items the point is 16, so a search starts once item 16 or later is
            // fully visible.
            if (lastVisibleItem >= pointOfNoReturn) {
                salesScreen.hasPendingRefresh = true
                salesScreen.presenter.search()
            }
        }
    }
}
