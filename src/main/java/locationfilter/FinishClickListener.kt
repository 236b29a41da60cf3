/*
 * Click handler that closes the location filter screen by calling its finish method.
 */
package locationfilter

import android.view.View
import com.telbetro.feeds.filter.location.LocationsFilterScreen

class FinishClickListener(screen: LocationsFilterScreen) : View.OnClickListener {
    private val screen: LocationsFilterScreen

    init {
        this.screen = screen
    }

    override fun onClick(v: View?) {
        screen.finish()
    }

}
