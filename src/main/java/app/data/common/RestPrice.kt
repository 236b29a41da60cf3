/*
 * Gson form of one price: an integer cent amount with its currency, plus the charter hours it
 * covers.
 */
package app.data.common

import com.google.gson.annotations.SerializedName

data class RestPrice(
    @JvmField
    @SerializedName("label") var label: String?,
    @JvmField
    @SerializedName("kind") var kind: String?,
    @JvmField
    @SerializedName("amount_cents") var amountCents: Int,
    @JvmField
    @SerializedName("amount_currency") var amountCurrency: String?,
    @JvmField
    @SerializedName("charter_hours") var charterHours: Int
)
