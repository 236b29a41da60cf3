/*
 * Result of redeeming a credit code, produced by RedeemCreditMapper; implements Serializable.
 */
package app.credits

import app.data.profile.UserTotalCredit
import java.io.Serializable

data class RedeemedCredits(
    val amountCurrency: String,
    val amount: Int,
    val amounts: List<UserTotalCredit>,
    val code: String,
    val id: Long,
    val redemptions: Int
): Serializable
