package app.ui.util

import java.util.Date

/** The current time, read anew on every call. */
object Clock {

    @JvmStatic
    fun now(): Date = Date()
}
