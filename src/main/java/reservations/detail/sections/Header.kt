/*
 * Section carrying the yacht, status, date range and guest count that the adapter binds into the
 * header row.
 */
package reservations.detail.sections

import org.threeten.bp.ZonedDateTime

internal class Header(
  val yachtId: Long,
  val cityLocation: String,
  val status: String,
  val yachtName: String,
  val imageUrl: String?,
  val startDate: ZonedDateTime,
  val endDate: ZonedDateTime,
  val guestCount: Int,
  val statusFlag: Boolean,
  val reservationPaymentCurrencyType: String
) : Section {

}
