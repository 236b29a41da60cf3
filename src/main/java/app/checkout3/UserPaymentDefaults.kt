package app.checkout3

import app.card.BankAccount
import app.card.Card
import app.data.api.UserProfile

/** The user's default bank account, if the default payment source is one. */
fun UserProfile.defaultBankAccount(): BankAccount? = defaultBankAccount

/** The user's default card, if the default payment source is one. */
fun UserProfile.defaultCard(): Card? = defaultCard

/** The currency the price is in. */
val app.search.Price.currency: String
    get() = amountCurrency
