/*
 * Analytics callback for the expandable description: each call sends one event whose parameter map
 * holds only the given action.
 */
package app.profile.factory

import app.util.ViewUtils
import com.telbetro.sales.detail.YachtDetailScreen

class ReadMoreEventTracker(private val screen: YachtDetailScreen) : (String) -> Unit {
    override fun invoke(action: String) {
        val map = mutableMapOf<String, String>()
        map["action"] = action
        ViewUtils.trackEvent(screen, "Yacht_Details-Read_More", map)
    }
}
