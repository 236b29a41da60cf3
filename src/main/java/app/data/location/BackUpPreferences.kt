/*
 * Opens the private shared-preferences file named by the Activation companion when an instance is
 * constructed; the class adds no members to LocationMarker.
 */
package app.data.location

import android.content.Context
import app.data.report.LocationMarker

class BackUpPreferences(context: Context) : LocationMarker {

    init {
        context.getSharedPreferences(LAUNCH_PREFERENCES_FILENAME, Context.MODE_PRIVATE)
    }

    companion object Activation {

        private const val LAUNCH_PREFERENCES_FILENAME = "back_up_app_data"
    }
}
