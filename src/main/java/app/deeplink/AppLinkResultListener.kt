/*
 * Rx consumer of an integer result for the link activity: 0 and 2 pass the stored uri on for
 * navigation, 1 opens the app's store listing in a new task, and any other value does nothing.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import com.telbetro.deeplink.AppLinkActivity
import io.reactivex.functions.Consumer

class AppLinkResultListener(
        private val activity: AppLinkActivity,
        private val uri: Uri
) : Consumer<Int> {
    override fun accept(integer: Int) = when (integer) {
        // Both values pass the uri and the activity, so the resolver can start either the
        // destination or the login screen.
        0, 2 -> activity.appLinkProcessor.navigate(uri, activity)
        1 -> {
            val playStoreIntent = Intent(
                    Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=com.telbetro"))
            playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(playStoreIntent)
        }

        else -> Unit
    }
}
