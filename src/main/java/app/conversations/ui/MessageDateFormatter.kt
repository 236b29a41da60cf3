package app.conversations.ui

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * SHORT styles follow the device locale, so the output differs between locales.
 */
class MessageDateFormatter {

  private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
  private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

  /** Shows a message sent today by its time of day. */
  val todayTimeFormatter: DateTimeFormatter
    get() = timeFormatter

  /** Shows a message sent before yesterday by its date. */
  val beforeYesterdayTimeFormatter: DateTimeFormatter
    get() = dateFormatter
}
