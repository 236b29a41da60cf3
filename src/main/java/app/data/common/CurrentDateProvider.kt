/*
 * Lets date logic take the current date from an injected source.
 */
package app.data.common

import org.threeten.bp.LocalDate

interface CurrentDateProvider {
  fun getCurrentDate(): LocalDate
}
