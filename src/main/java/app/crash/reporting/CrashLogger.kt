package app.crash.reporting

import timber.log.Timber

/**
 * Logs a caught error; the crash-reporting tree planted at start forwards it to the crash service.
 */
object CrashLogger {
    @JvmStatic
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
