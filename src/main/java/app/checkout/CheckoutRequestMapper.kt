/*
 * Builds the PostReservationDto sent when a reservation is submitted or updated. It combines the
 * checkout details with the current user's id, default payment source and payment preference, plus
 * the client-origin attributes fixed at construction. Start and end dates are rendered as text,
 * and the duration subtype sets both the full-day flag and the kind.
 */
package app.checkout

import app.booking.Mapper
import app.checkout.details.CheckoutDetails
import app.checkout.details.CheckoutDuration
import app.data.api.UserProfile
import app.di2.ClientOriginAttributesDto
import org.threeten.bp.format.DateTimeFormatter

class CheckoutRequestMapper(
    private val currentUser: UserProfile,
    private val attributes: ClientOriginAttributesDto
) : Mapper<CheckoutDetails, PostReservationDto> {

    /**
     * Reused for every map call; the pattern produces a 24-hour date-time with no zone or offset.
     */
    private val reservationDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun map(from: CheckoutDetails): PostReservationDto {
        val start = reservationDateFormatter.format(from.startDate)
        val guests = from.guests
        // ArrivalDuration gives fullDay true and kind one_day; InclusiveDuration gives true and
        // multi_day; any other duration gives false and one_day.
        val fullDay = (from.duration is CheckoutDuration.ArrivalDuration ||
                from.duration is CheckoutDuration.InclusiveDuration)
        val userId = currentUser.id
        val productId = from.productId
        val paymentSourceId = currentUser.defaultPaymentSource.id
        // The payment type is sent as a plain string: crypto when the user prefers it, otherwise
        // fiat.
        val paymentType = if (currentUser.cryptoAsPaymentMethod) "crypto" else "fiat"
        // Null split guests stay null, and an empty list stays empty.
        val splitGuests = from.splitGuests?.map {
            RestCheckoutSplitGuest(it.name, it.phone)
        }
        val attributes = this.attributes
        val kind = if (from.duration is CheckoutDuration.InclusiveDuration) "multi_day" else "one_day"
        val end = reservationDateFormatter.format(from.endDate)

        return PostReservationDto(
            date = start,
            guest = guests,
            fullDay = fullDay,
            userId = userId,
            productId = productId,
            paymentMethodId = paymentSourceId,
            paymentCurrencyType = paymentType,
            checkoutSplitGuests = splitGuests,
            attributesDto = attributes,
            kind = kind,
            endDate = end
        )
    }
}
