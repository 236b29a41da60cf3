package app.charters

import app.booking.Converter
import app.booking.events.Reservation
import app.booking.events.Snapshot
import app.charters.paging.ReservationPositionalDataSource
import app.card.BankAccount
import app.card.Card
import app.model.factory.AdditionalCharge
import app.reservation.Sender
import app.search.Price
import app.search.Season
import app.search.Yacht
import app.split.payment.SplitGuestDTO
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/*
 * ReservationMapper reads the response and builds the reservation under names of its own; these
 * give each of those names the field or parameter it stands for.
 */

/** The mapper calls every value mapper through map, converters included. */
fun <F, T> Converter<F, T>.map(input: F): T = convert(input)

val ReservationDTO.amountCurrency: String?
    get() = amoutCurrency

val ReservationDTO.pickupTime: String?
    get() = pickUpTime

val ReservationDTO.confirmed: Boolean
    get() = isConfirmed

val ReservationDTO.product: app.data.common.RestYacht?
    get() = yacht

val ReservationDTO.splitGuests: List<SplitGuestDTO>?
    get() = splitGuestDTOs

/** The reservation's start, in epoch seconds. */
val ReservationDTO.startDate: Long
    get() = date

val SplitGuestDTO.phone: String?
    get() = phones

/**
 * Builds a reservation from the mapper's names. The reservation keeps apaCurrency as a non-null
 * string, so a missing one is stored as "".
 */
fun Reservation(
    id: Long,
    timeZone: ZoneId,
    guests: Int,
    gratuityCents: Int,
    gratuityCurrency: String,
    taxCents: Int,
    taxCurrency: String,
    ccFeeCents: Int,
    ccFeeCurrency: String,
    deliveryFeeCents: Int,
    deliveryFeeCurrency: String,
    apaCents: Int,
    apaCurrency: String?,
    amountCents: Int,
    amountCurrency: String,
    creditCents: Int,
    creditCurrency: String,
    pickupTime: String,
    fullDay: Boolean,
    confirmed: Boolean,
    status: String,
    acceptedSplitsCount: Int,
    card: Card?,
    bankAccount: BankAccount?,
    user: Sender?,
    product: Yacht,
    prices: List<Price>,
    seasonPrices: List<Season>,
    splitGuests: List<Snapshot>,
    startDate: ZonedDateTime?,
    endDate: ZonedDateTime?,
    kind: String,
    additionalCharges: List<AdditionalCharge>,
    paymentCurrencyType: String,
    conversationId: Long?
): Reservation = Reservation(
    id = id,
    timeZone = timeZone,
    guests = guests,
    gratuityCents = gratuityCents,
    gratuityCurrency = gratuityCurrency,
    taxCents = taxCents,
    taxCurrency = taxCurrency,
    ccFeeCents = ccFeeCents,
    ccFeeCurrency = ccFeeCurrency,
    deliveryFeeCents = deliveryFeeCents,
    deliveryFeeCurrency = deliveryFeeCurrency,
    apaCents = apaCents,
    apaCurrency = apaCurrency.orEmpty(),
    amountCents = amountCents,
    amoutCurrency = amountCurrency,
    creditCents = creditCents,
    creditCurrency = creditCurrency,
    pickUpTime = pickupTime,
    isFullDay = fullDay,
    isConfirmed = confirmed,
    status = status,
    acceptedSplitsCount = acceptedSplitsCount,
    card = card,
    bankaccount = bankAccount,
    user = user,
    yacht = product,
    prices = prices,
    seasonPrices = seasonPrices,
    splitGuests = splitGuests,
    date = startDate,
    enDate = endDate,
    kind = kind,
    charges = additionalCharges,
    paymentCurrencyType = paymentCurrencyType,
    conversationId = conversationId
)

/** The repository reads the past source's first-page state as initialLoad. */
val ReservationPositionalDataSource.initialLoad
    get() = initialNetworkState
