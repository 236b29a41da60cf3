/*
 * Outcome of an accept request and its message; the defaults describe a failed, empty result.
 */
package app.splitpayment.accept

data class AcceptSplitState(
    val acceptSuccessful: Boolean = false,
    val statusMessage: String = ""
)
