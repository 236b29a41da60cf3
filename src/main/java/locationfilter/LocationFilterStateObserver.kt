/*
 * Turns the loading state into screen-level feedback. A progress bar shows only while running, and
 * a failure brings up an indefinite snackbar whose retry action asks the view model to invalidate
 * the locations.
 */
package locationfilter

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.base.ResourceIds
import app.paging2.NetworkStatus
import app.paging2.PagingNetworkState
import com.google.android.material.snackbar.Snackbar
import com.telbetro.R
import com.telbetro.feeds.filter.location.LocationsFilterScreen
import app.util.ViewUtils

class LocationFilterStateObserver(private val screen: LocationsFilterScreen) : Observer<PagingNetworkState> {
    override fun onChanged(networkState: PagingNetworkState?) {
        if (networkState == null) {
            return
        }
        // Any status other than running hides the bar.
        if (networkState.status === NetworkStatus.RUNNING) {
            ViewUtils.show(screen.findViewById<ProgressBar>(ResourceIds.stateProgressBar) as ProgressBar)
        } else {
            ViewUtils.hide(screen.findViewById<ProgressBar>(ResourceIds.stateProgressBar) as ProgressBar)
        }
        // A new snackbar is made for every failed state received, and a null message shows empty
        // text.
        if (networkState.status === NetworkStatus.FAILED) {
            val snackbar: Snackbar =
                Snackbar.make(screen.findViewById<LinearLayout>(ResourceIds.content) as LinearLayout, networkState.message ?: "", Snackbar.LENGTH_INDEFINITE)
            ViewUtils.setAction(snackbar, screen.getString(R.string.retry_cta)) {
                screen.viewModel.invalidateLocations()
            }
            snackbar.show()
        }
    }

}
