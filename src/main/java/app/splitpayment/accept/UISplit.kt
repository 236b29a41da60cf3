/*
 * Display data for the invitation; amountTotal is in whole currency units, and totalGuests is the
 * split guest count plus one.
 */
package app.splitpayment.accept

data class UISplit(
    val inviteeName: String,
    val totalGuests: Int,
    val amountCurrency: String,
    val amountTotal: Long
)
