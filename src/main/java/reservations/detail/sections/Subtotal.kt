/*
 * Subtotal row: kind picks the label text, subtotal is shown as given.
 */
package reservations.detail.sections

internal class Subtotal(
  val kind: String,
  val subtotal: String
) : Section
