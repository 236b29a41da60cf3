/*
 * Click handler, written as a function type, that reruns the full notification load on the
 * screen's NotificationsViewModel.
 */
package app.destinations.dialogs.notifications

import android.view.View
import com.telbetro.profile.settings.notifications.NotificationsScreen as NotificationsScreenRetry

class RetryClickHandler(
        private val retryItem: NotificationsScreenRetry
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Throws ClassCastException if the screen holds another view model type.
        val viewModel = retryItem.getScreen().viewModel as NotificationsViewModel
        viewModel.loadNotifications()
    }
}
