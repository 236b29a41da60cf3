package app.conversations.ui

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * SHORT styles follow the device locale, so the output differs between locales.
 */
class MessageDateFormatter {

  private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
  private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
}
