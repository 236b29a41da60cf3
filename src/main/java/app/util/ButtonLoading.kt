package app.util

import android.app.Activity
import com.telbetro.widgets.LoadingButton

/**
 * Ends the button's loading state on the activity's main thread, so a result that arrives on a
 * background thread can call it.
 */
fun finishButtonLoading(activity: Activity, button: LoadingButton) {
    activity.runOnUiThread { button.stopLoading() }
}
