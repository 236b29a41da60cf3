package app.ui.activity

import android.app.Activity

/**
 * The step the profile screens call before their super.onCreate. Nothing in the callers, the name
 * or the nearby screens says what it sets up, so it sets up nothing.
 */
object ActivitySetup {
    fun prepare(activity: Activity) {
    }
}
