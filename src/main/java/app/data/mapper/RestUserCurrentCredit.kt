/*
 * Gson shape of the user's current credit; the amount arrives as whole cents plus a currency code,
 * and SessionUserMapper turns each null text field into an empty string.
 */
package app.data.mapper

import com.google.gson.annotations.SerializedName

data class RestUserCurrentCredit(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("credit_type")
    var creditType: String? = null,
    @SerializedName("redemptions")
    var redemptions: Int = 0,
    @SerializedName("amount_cents")
    var amountCents: Long = 0,
    @SerializedName("amount_currency")
    var amountCurrency: String? = null
)
