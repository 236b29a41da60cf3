/*
 * Gson model of one entry in CryptoCharge.prices. It keeps the raw amount and the
 * display-formatted amount as separate strings.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

data class CryptoPrice(
    @SerializedName("label") var label: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("amount_formatted") var amountFormatted: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null
)
