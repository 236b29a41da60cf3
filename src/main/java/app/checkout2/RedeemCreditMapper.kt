/*
 * Converts a redeem-credit API response into the RedeemedCredits model as an RxJava Function, so
 * it can serve as a map step. Nullable strings and lists from the response become empty values or
 * a default symbol.
 */
package app.checkout2

import app.credits.RedeemedCredits
import app.data.profile.UserTotalCredit
import io.reactivex.functions.Function

object RedeemCreditMapper : Function<RedeemCreditResponse, RedeemedCredits> {
    override fun apply(t: RedeemCreditResponse): RedeemedCredits {
        // Throws NullPointerException when the response had no user_credit object, so an Rx map
        // step using this mapper emits an error instead of a partial result.
        return t.restRedeemCredit!!.let { redeemCredit ->
            RedeemedCredits(
                amountCurrency = redeemCredit.amountCurrency ?: "",
                amount = redeemCredit.amount,
                amounts = redeemCredit.amounts?.map {
                    UserTotalCredit(
                        creditsCents = it.creditsCents,
                        creditsCurrency = it.creditsCurrency ?: "$"
                    )
                } ?: emptyList(),
                code = redeemCredit.code ?: "",
                id = redeemCredit.id,
                redemptions = redeemCredit.redemptions
            )
        }
    }
}
