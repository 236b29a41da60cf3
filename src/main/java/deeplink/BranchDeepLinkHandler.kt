/*
 * When a OneSignal notification is opened, opens the deep link in its link_url data, or the home
 * deep link when none is given. Notifications without additional data are ignored.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class BranchDeepLinkHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(branchResult: OSNotificationOpenedResult?) {
        val json = branchResult?.notification?.additionalData ?: return
        val linkUrl = json.optString("link_url",null)
        val deepLinkUri = if (null != linkUrl) Uri.parse(linkUrl) else {
            Uri.parse("harborline://home")
        }

        val intent = Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
            // The context may not be an activity, and starting an activity from outside one
            // requires FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("branch_force_new_session", true)
        }

        // Verify that the intent will resolve to an activity
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
