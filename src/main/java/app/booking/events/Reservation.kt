/*
 * Holds one reservation's details as a serializable value with read-only properties: each charge
 * is an integer cent amount with its own currency string, plus the booked yacht with its prices
 * and seasons, and optional payment and messaging links.
 */
package app.booking.events

import app.card.BankAccount
import app.card.Card as Card2
import app.model.factory.AdditionalCharge
import app.reservation.Sender
import app.search.Price
import app.search.Season
import app.search.Yacht
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.io.Serializable

/**
 * Each cent field is paired with the currency field after it, so amounts are never combined across
 * currencies here; card, bankaccount, user, date, enDate and conversationId may be null, and Java
 * serialization needs every non-null nested value to be serializable too.
 */
data class Reservation(
    val id: Long,
    val timeZone: ZoneId,
    val guests: Int,
    val gratuityCents: Int,
    val gratuityCurrency: String,
    val taxCents: Int,
    val taxCurrency: String,
    val ccFeeCents: Int,
    val ccFeeCurrency: String,
    val deliveryFeeCents: Int,
    val deliveryFeeCurrency: String,
    val apaCents: Int,
    val apaCurrency: String,
    val amountCents: Int,
    val amoutCurrency: String,
    val creditCents: Int,
    val creditCurrency: String,
    val pickUpTime: String,
    val isFullDay: Boolean,
    val isConfirmed: Boolean,
    val status: String,
    val acceptedSplitsCount: Int,
    val card: Card2?,
    val bankaccount: BankAccount?,
    val user: Sender?,
    val yacht: Yacht,
    val prices: List<Price>,
    val seasonPrices: List<Season>,
    val splitGuests: List<Snapshot>,
    val date: ZonedDateTime?,
    val enDate: ZonedDateTime?,
    val kind: String,
    val charges: List<AdditionalCharge>,
    val paymentCurrencyType: String,
    val conversationId: Long?
) : Serializable
