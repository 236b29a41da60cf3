/*
 * Builds three threeten formatters once per construction, choosing 12- or 24-hour time patterns
 * from the device setting.
 */
package app.checkout3

import android.content.Context
import app.util.currentLocale
import java.util.Locale

class CheckoutDateFormatter constructor(context: Context) {

    val dateFormatter: org.threeten.bp.format.DateTimeFormatter
    val timeFormatter: org.threeten.bp.format.DateTimeFormatter
    val dateTimeFormatter: org.threeten.bp.format.DateTimeFormatter

    init {
        val is24Hour: Boolean = android.text.format.DateFormat.is24HourFormat(context)
        val locale: Locale = context.currentLocale()
        // Date-only and date-time formatters are fixed to English, while the time-only one uses
        // the context's locale, so month and day names stay English but a lone time follows local
        // conventions.
        dateFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("EE, MMM d, yyyy", Locale.ENGLISH)
        // Without 24-hour mode the pattern switches to h and appends the AM/PM marker.
        val datePattern: String = if (is24Hour) "MMM d, yyyy H:mm" else "MMM d, yyyy h:mm a"
        val timePattern: String = if (is24Hour) "H:mm" else "h:mm a"
        timeFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(timePattern, locale)
        dateTimeFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(datePattern, Locale.ENGLISH)
    }
}
