/*
 * Gson request body for an additional charge, carrying a description, a currency code and an
 * amount in cents.
 */
package app.charter

import com.google.gson.annotations.SerializedName

data class PostAdditionalChargeRequest(
    @SerializedName("description") val description: String,
    @SerializedName("amount_currency") val amountCurrency: String,
    @SerializedName("amount_cents") val amountCents: Long
) {
}
