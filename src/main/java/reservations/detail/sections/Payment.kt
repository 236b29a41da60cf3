/*
 * Section for the payment row; the adapter prefers the card over the bank account.
 */
package reservations.detail.sections

import app.card.BankAccount
import app.card.Card as Card2

internal class Payment(
  val paymentMethod: Card2?,
  val fallbackPaymentMethod: BankAccount?,
  val paymentKind: String?
) : Section {

}
