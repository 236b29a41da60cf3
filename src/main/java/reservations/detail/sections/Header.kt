package reservations.detail.sections

import d1.d.a.t

/**
 * The adapter passes status, statusFlag and the currency type to bindStatus.
 */
internal class Header(
  val yachtId: Long,
  val cityLocation: String,
  val status: String,
  val yachtName: String,
  val imageUrl: String?,
  val startDate: t,
  val endDate: t,
  val guestCount: Int,
  val statusFlag: Boolean,
  val reservationPaymentCurrencyType: String
) : Section {

}
