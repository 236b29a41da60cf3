/*
 * Gson model of a crypto charge: its amount in cents with a currency, its status, its hosted page,
 * its expiry text and the per-currency prices.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

data class CryptoCharge(
    var id: Long = 0,
    @SerializedName("amount_cents") var amountCents: Int? = null,
    @SerializedName("amount_currency") var amountCurrency: String? = null,
    @SerializedName("prices") var prices: List<CryptoPrice>? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("hosted_url") var hostedUrl: String? = null,
    @SerializedName("expires_at") var expiresAt: String? = null
)
