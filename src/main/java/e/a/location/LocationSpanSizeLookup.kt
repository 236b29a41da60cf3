/*
 * Gives location rows one grid span and every other item type the count from the
 * location_screens_span_count integer resource.
 */
package e.a.location

import androidx.recyclerview.widget.GridLayoutManager
import com.telbetro.R
import com.telbetro.welcome.WelcomeScreen

class LocationSpanSizeLookup(
    private val screen: WelcomeScreen
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        when (screen.adapter.getItemViewType(position)) {
            R.layout.location_view_holder -> 1

            else -> {
                screen.resources.getInteger(R.integer.location_screens_span_count)
            }
        }
}
