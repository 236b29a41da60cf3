package app.bankaccount

import app.booking.Mapper
import app.card.BankAccount

/**
 * Account holder name and bank are always set to empty strings.
 */
internal class CardResponseMapper : Mapper<RestBankAccount, BankAccount> {
  override fun map(from: RestBankAccount) = from.run {
    BankAccount(
        id = id,
        displayName = name,
        lastDigit = lastDigits,
        accountHolderName = "",
        bank = ""
    )
  }
}
