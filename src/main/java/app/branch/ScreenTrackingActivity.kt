/*
 * Base activity that gets the analytics instance in onCreate and reports the subclass's screenName
 * as the current screen on each resume; onCreate must run first because onResume reads the
 * lateinit field.
 */
package app.branch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics

abstract class ScreenTrackingActivity : AppCompatActivity() {

    lateinit var fireBaseAnalytics: FirebaseAnalytics

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fireBaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        fireBaseAnalytics.setCurrentScreen(this, screenName, null)
    }

    abstract val screenName: String?
}
