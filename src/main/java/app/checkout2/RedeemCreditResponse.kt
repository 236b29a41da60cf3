/*
 * Gson wrapper for the redeem response, whose credit object is read from the user_credit key.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName

data class RedeemCreditResponse(
    @SerializedName("user_credit")
    var restRedeemCredit: RestRedeemCredit?
)
