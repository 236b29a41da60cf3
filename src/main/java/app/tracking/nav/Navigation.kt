package app.tracking.nav

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics log of a screen: navController is the Firebase Analytics instance of the app.
 */
class Navigation private constructor(val navController: FirebaseAnalytics) {
    companion object {
        @JvmStatic
        fun of(context: Context): Navigation = Navigation(FirebaseAnalytics.getInstance(context))
    }
}
