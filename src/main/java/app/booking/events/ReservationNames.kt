package app.booking.events

import app.card.BankAccount
import org.threeten.bp.ZonedDateTime

/*
 * A reservation's fields under the names the lists and the detail read them by.
 */

val Reservation.reservationId: Long
    get() = id

val Reservation.amountCurrency: String
    get() = amoutCurrency

val Reservation.bankAccount: BankAccount?
    get() = bankaccount

val Reservation.endDate: ZonedDateTime?
    get() = enDate
