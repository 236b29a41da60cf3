/*
 * Turns a reservation DTO into the domain Reservation, handing card, bank account, user, product,
 * price and season-price conversion to helper mappers held as fields. Nullable strings become
 * empty strings, nullable lists become empty lists, and a missing time zone falls back to the
 * device default. The product and the split-guest list are dereferenced with !!, so a DTO lacking
 * either throws. Start and end arrive as epoch seconds and are placed in the reservation's zone.
 */
package app.charters

import app.bankaccount.CardInfoMapper
import app.bankaccount.CardResponseMapper
import app.booking.Mapper
import app.booking.events.Reservation
import app.booking.events.Snapshot
import app.conversation.data.UserMapper
import app.conversation.data.UserRest
import app.data.common.BackendSeasonDateCalculator
import app.data.common.ProductMappers as Clock
import app.data.common.RestPriceMapper
import app.data.common.RestSeasonMapper
import app.data.common.YachtDtoMapper
import app.model.factory.AdditionalCharge
import app.reservation.Sender
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ReservationMapper: Mapper<ReservationDTO, Reservation> {

    private val imageMapper = CardInfoMapper()
    private val store = RestPriceMapper()
    /**
     * The season mapper gets the same RestPriceMapper instance as the yacht mapper below, so both
     * mappers share one price mapper.
     */
    private val remoteSource = RestSeasonMapper(store, BackendSeasonDateCalculator(Clock.SystemClock()))
    private val bookingMapper = YachtDtoMapper(remoteSource, store)
    private val paymentMapper = CardResponseMapper()
    /**
     * UserMapper is built on first access, which happens only when a DTO carries a user.
     */
    private val lazyService: Mapper<UserRest, Sender> by lazy { UserMapper() }


    override fun map(from: ReservationDTO): Reservation {
        // The zone id is resolved separately for the time zone, the start and the end, each time
        // with the same fallback. ZoneId.of throws on an unrecognised id. For example, a startDate
        // of 3600 in zone UTC gives 01:00 on the epoch day. kind defaults to multi_day and
        // conversationId to 0.
        return Reservation(
            id = from.id,
            timeZone = from.timeZone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault(),
            guests = from.guests,
            gratuityCents = from.gratuityCents,
            gratuityCurrency = from.gratuityCurrency.orEmpty(),
            taxCents = from.taxCents,
            taxCurrency = from.taxCurrency.orEmpty(),
            ccFeeCents = from.ccFeeCents,
            ccFeeCurrency = from.ccFeeCurrency.orEmpty(),
            deliveryFeeCents = from.deliveryFeeCents,
            deliveryFeeCurrency = from.deliveryFeeCurrency.orEmpty(),
            apaCents = from.apaCents,
            apaCurrency = from.apaCurrency,
            amountCents = from.amountCents,
            amountCurrency = from.amountCurrency.orEmpty(),
            creditCents = from.creditCents,
            creditCurrency = from.creditCurrency.orEmpty(),
            pickupTime = from.pickupTime.orEmpty(),
            fullDay = from.fullDay,
            confirmed = from.confirmed,
            status = from.status.orEmpty(),
            acceptedSplitsCount = from.acceptedSplitsCount,
            card = from.card?.let { imageMapper.map(it) },
            bankAccount = from.bankAccount?.let { bankAccount -> paymentMapper.map(bankAccount) },
            user = from.user?.let { lazyService.map(it) },
            product = bookingMapper.map(from.product!!),
            prices = from.prices?.map { store.map(it) }.orEmpty(),
            seasonPrices = from.seasonPrices?.map { remoteSource.map(it) }.orEmpty(),
            // Guests in the list may be null; their fields then fall back to empty defaults
            splitGuests = from.splitGuests!!.map { Snapshot(it?.id ?: 0L, it?.name.orEmpty(), it?.phone.orEmpty(), it?.emails.orEmpty(), it?.status.orEmpty(), it?.acceptedSplitsCount ?: 0) },
            startDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(from.startDate), from.timeZone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()),
            endDate = ZonedDateTime.ofInstant(Instant.ofEpochSecond(from.endDate), from.timeZone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()),
            kind = from.kind ?: "multi_day",
            additionalCharges = from.charges?.map { AdditionalCharge(it.description.orEmpty(), it.grossAmountCents, it.grossAmountCurrency.orEmpty(), it.chargeId, it.kind.orEmpty()) }.orEmpty(),
            paymentCurrencyType = from.paymentCurrencyType.orEmpty(),
            conversationId = from.conversationId ?: 0L

        )
    }
}
