/*
 * Outcome of a decline request and its message; the defaults describe a failed, empty result.
 */
package app.splitpayment.accept

data class DeclineSplitState(
    val declineSuccessful: Boolean = false,
    val statusMessage: String = ""
)
