/*
 * Immutable credit record; the amount is a Long, with its currency kept as a separate string.
 */
package app.data.profile

data class UserCurrentCredit(
        val id : Long,
        val name : String,
        val code : String,
        val creditType : String,
        val redemptions : Int,
        val amountCents : Long,
        val amountCurrency : String
)
