/*
 * Holds one fee component: rate or value, cents, currency and label.
 */
package app.checkout.details

data class CheckoutDetailSubPrice(
    val subAmountValue: Float,
    val subAmountCents: Int,
    val subAmountCurrency: String,
    val label: String
)
