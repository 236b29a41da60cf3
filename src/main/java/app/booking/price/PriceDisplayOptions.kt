/*
 * Price breakdown posted after each refresh; price in cents, days counted inclusively.
 */
package app.booking.price

import app.checkout.details.CheckoutDuration

data class PriceDisplayOptions(
    val price: Int,
    val currency: String,
    val duration: CheckoutDuration,
    val days: Int,
    val tax: Float,
    val creditCardFee: Float,
)
