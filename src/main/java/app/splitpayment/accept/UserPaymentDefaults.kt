package app.splitpayment.accept

import app.card.BankAccount
import app.card.Card
import app.data.api.UserProfile

/** The user's default bank account, if the default payment source is one. */
fun UserProfile.defaultBankAccount(): BankAccount? = defaultBankAccount

/** The user's default card, if the default payment source is one. */
fun UserProfile.defaultCard(): Card? = defaultCard

/** The kind of the default payment source: "BankAccount" or "Card". */
val app.data.profile.DefaultPaymentSource.name: String
    get() = type

/** The currency of the reservation's amount. */
val app.booking.events.Reservation.amountCurrency: String
    get() = amoutCurrency

/** The screen's view model. */
fun com.telbetro.split.payment.accept.AcceptSplitPaymentScreen.getViewModel(): AcceptSplitViewModel = viewModel
