/*
 * Forwards each non-null paging state to the adapter's setNetworkState, which adds, removes or
 * refreshes the trailing status row; nulls are ignored.
 */
package locationfilter

import androidx.lifecycle.Observer
import app.paging2.PagingNetworkState
import com.telbetro.feeds.filter.location.LocationsFilterScreen

class LocationFilterListObserver(private val screen: LocationsFilterScreen) : Observer<PagingNetworkState> {
    override fun onChanged(t: PagingNetworkState?) {
        if (t == null) {
            return
        } else {
           screen.adapter.setNetworkState(t)
        }
    }
}
