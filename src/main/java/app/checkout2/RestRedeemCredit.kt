/*
 * Gson model of one redeemed credit, read from the server's JSON keys. The amount property comes
 * from the amount_cents key, and the nullable fields are given defaults by RedeemCreditMapper.
 */
package app.checkout2

import app.data.mapper.RestUserTotalCredit
import com.google.gson.annotations.SerializedName

data class RestRedeemCredit(
    @SerializedName("id")
    var id: Long,
    @SerializedName("redemptions")
    var redemptions: Int,
    @SerializedName("amount_cents")
    var amount: Int,
    @SerializedName("amount_currency")
    var amountCurrency: String?,
    @SerializedName("amounts")
    var amounts: List<RestUserTotalCredit>?,
    @SerializedName("code")
    var code: String?
)
