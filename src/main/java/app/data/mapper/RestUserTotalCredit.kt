/*
 * Gson shape of one total-credit entry: an integer cent amount and a currency code.
 */
package app.data.mapper

import com.google.gson.annotations.SerializedName

data class RestUserTotalCredit(
    @SerializedName("credit_cents")
    var creditsCents: Int = 0,
    @SerializedName("credit_currency")
    var creditsCurrency: String? = null,
)
