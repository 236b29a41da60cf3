/*
 * Rx consumer of an integer result for the link activity: 0 finishes it, 1 opens the app's store
 * listing in a new task, and other values are ignored.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import com.telbetro.deeplink.AppLinkActivity
import io.reactivex.functions.Consumer

class PlayStoreRedirectListener(private val activity: AppLinkActivity) :
        Consumer<Int> {
    override fun accept(integer: Int) = when (integer) {
        0 -> activity.finish()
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
