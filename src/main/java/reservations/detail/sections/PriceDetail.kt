/*
 * Label and ready-formatted price text for one price line; equality compares both fields.
 */
package reservations.detail.sections

internal data class PriceDetail(
  val label: String,
  val price: String
) : Section
