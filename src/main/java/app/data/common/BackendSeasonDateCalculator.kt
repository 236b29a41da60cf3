/*
 * Turns month-day text like "12-25" into that date in the current year, and yields the current
 * date for text lacking a dash or naming no valid date.
 */
package app.data.common

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate

class BackendSeasonDateCalculator(
    currentDateProvider: CurrentDateProvider
) {

  private val dateSplitter = "-".toRegex()
  /**
   * Read once when the calculator is built.
   */
  val currentDate = currentDateProvider.getCurrentDate()

  fun parseDate(date: String): LocalDate {
    val parts = date.split(dateSplitter, limit = 2)
     try {
       return if (parts.size == 2) {
          LocalDate.of(
              currentDate.year,
              parts[0].toIntOrNull() ?: 0,
              parts[1].toIntOrNull() ?: 0
          )
       } else {
         currentDate
       }
     } catch (e: DateTimeException) {
          return currentDate
     }
  }
}
