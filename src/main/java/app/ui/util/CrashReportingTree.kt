/*
 * Timber tree that reports to Crashlytics only exceptions logged at ERROR priority, dropping the
 * tag and message.
 */
package app.ui.util

import android.util.Log
import com.crashlytics.android.Crashlytics as ErrorReporter
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR && t != null) {
            ErrorReporter.logException(t)
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Warn, error and assert pass this filter, but log still reports only ERROR calls that
        // carry a throwable.
        return !(priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO)
    }
}
