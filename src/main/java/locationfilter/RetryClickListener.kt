/*
 * Click handler that asks the screen's view model to rerun the listing's retry action.
 */
package locationfilter

import android.view.View
import com.telbetro.feeds.filter.location.LocationsFilterScreen

class RetryClickListener(private val screen: LocationsFilterScreen) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.viewModel.invalidateLocations()
    }

}
