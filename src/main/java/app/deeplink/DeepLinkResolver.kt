/*
 * Turns a deep link into an intent, then either starts it or holds it back until login. Subclasses
 * supply resolve, and navigate calls it. When the link needs login and there is no session,
 * navigate stores the destination in destinationIntent and opens login for a result. Otherwise it
 * starts the destination and finishes the activity.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import app.auth2.SessionManager as SessionRepository
import app.navigation.loginIntent

abstract class DeepLinkResolver(
        private val authenticatorManager: SessionRepository
) {

    /**
     * Set only on the login path; the other path leaves any earlier value in place.
     */
    var destinationIntent: Intent? = null

    fun navigate(deepLinkUri: Uri, activity: AppCompatActivity) {
        val resolvedLink = resolve(deepLinkUri)

        if (resolvedLink.needLogin && !authenticatorManager.hasSession()) {
            destinationIntent = resolvedLink.destination
            // request code of the login redirect
            activity.startActivityForResult(loginIntent(), 3421)
        } else {
            // Starts the destination as a fresh task stack, then finishes the link activity so it
            // does not stay behind it.
            TaskStackBuilder
                    .create(activity)
                    .addNextIntent(resolvedLink.destination)
                    .startActivities()
            activity.finish()
        }
    }

    protected abstract fun resolve(uri: Uri): DeepLinkIntent

    data class DeepLinkIntent(val destination: Intent, val needLogin: Boolean)
}
