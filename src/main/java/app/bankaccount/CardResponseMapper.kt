/*
 * Copies a REST bank account into the domain BankAccount field by field: id, name, last digits,
 * currency and country code.
 */
package app.bankaccount

import app.booking.Mapper
import app.card.BankAccount

internal class CardResponseMapper : Mapper<RestBankAccount, BankAccount> {
  override fun map(from: RestBankAccount) = from.run {
    BankAccount(
        id = id,
        name = name,
        lastDigits = lastDigits,
        currency = currency,
        countryCode = countryCode
    )
  }
}
