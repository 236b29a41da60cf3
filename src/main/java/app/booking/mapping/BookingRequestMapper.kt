/*
 * Converts a REST cart payload into a domain Cart. It resolves the time zone first so that both
 * epoch-second dates are placed in that zone. It maps the funnel stage string to a state object
 * and fills defaults for a missing kind and missing user names.
 */
package app.booking.mapping

import app.booking.Converter
import app.checkout.cart.Cart
import app.checkout.cart.CartUser
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class BookingRequestMapper : Converter<RestCart, Cart> {

    override fun convert(from: RestCart): Cart {
        // A missing timezone falls back to the device default, while an unrecognised zone id makes
        // ZoneId.of throw.
        val timezone = from.timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        val state = when(from.funnelStage) {
            "checkout" -> app.checkout.cart.Checkout()
            "charter_details" -> app.checkout.cart.CharterDetails()
            else -> null
        }
        val start = ZonedDateTime.ofInstant(Instant.ofEpochSecond(from.startDate), timezone)
        val end = ZonedDateTime.ofInstant(Instant.ofEpochSecond(from.endDate), timezone)
        val yacht = from.product?.toDomainProduct()
        // Missing first or last names become empty strings, and a missing user leaves user null.
        val user = from.user?.let {
            CartUser(
                it.id,
                it.firstName ?: "",
                it.lastName ?: "",
                it.avatarUrl,
                it.member
            )
        }
        return Cart(
            from.available,
            end,
            from.guests,
            from.id,
            start,
            timezone,
            yacht,
            from.kind ?: "one_day",
            // State is null if value is not present in keys
            state,
            user,
            from.duration
        )
    }

}
