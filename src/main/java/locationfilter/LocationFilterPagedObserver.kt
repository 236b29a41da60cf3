/*
 * Submits each non-null paged list of location filters to the screen's adapter, which diffs it
 * against the current list; nulls are skipped.
 */
package locationfilter

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.telbetro.feeds.filter.location.LocationsFilterScreen

class LocationFilterPagedObserver(private val screen: LocationsFilterScreen) :
    Observer<PagedList<LocationFilter>> {
    override fun onChanged(t: PagedList<LocationFilter>?) {
        if (t == null) {
            return
        } else{
            screen.adapter.submitList(t)
        }
    }

}
