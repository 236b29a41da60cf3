/*
 * Click handler that toggles one notification through the screen's NotificationsViewModel, using
 * the same toggleNotification path as EmailToggleListener. Which channel changes depends only on
 * the NotificationItem passed in.
 */
package app.destinations.dialogs.notifications

import android.view.View
import app.notification2.NotificationItem
import com.telbetro.profile.settings.notifications.NotificationsScreen as NotificationsScreenItem

class PushToggleListener(
        private val notificationItem: NotificationItem,
        private val item: NotificationsScreenItem,
        state: NotificationsState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = item.getScreen().viewModel as NotificationsViewModel
        viewModel.toggleNotification(notificationItem)
    }
}
