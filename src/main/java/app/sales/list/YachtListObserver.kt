/*
 * Hands each new list to the adapter's differ and clears the pending-refresh flag so that
 * PaginationScrollListener can request another page. It shows the no-result group only when the
 * list is empty.
 */
package app.sales.list

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.yacht.list.ListSaleYachtDecorator
import com.telbetro.sales.list.SalesScreen

class YachtListObserver(private val salesScreen: SalesScreen) : Observer<List<ListSaleYachtDecorator>> {
    override fun onChanged(list: List<ListSaleYachtDecorator>) {
        salesScreen.yachtAdapter.differ.submitList(list)
        salesScreen.hasPendingRefresh = false
        salesScreen.findViewById<Group>(ResourceIds.noResultGroup)
                .visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
    }
}
