/*
 * Forwards each paging network state, null included, to the sales list adapter, which decides
 * whether to show a status row.
 */
package app.sales.list

import androidx.lifecycle.Observer
import app.paging2.PagingNetworkState
import com.telbetro.sales.list.SalesScreen

class NetworkStateObserver(private val salesScreen: SalesScreen) : Observer<PagingNetworkState?> {
    override fun onChanged(networkState: PagingNetworkState?) {
        salesScreen.yachtAdapter.setNetworkState(networkState)
    }
}
