/*
 * Total row carrying the total amount as already formatted text.
 */
package reservations.detail.sections

internal class Total(
  val totalAmount: String
) : Section
