package app.data.common

import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, Gson leaves amountCents and charterHours at 0, because they are non-null
 * Ints.
 */
data class RestPrice(
    @SerializedName("label") var label: String?,
    @SerializedName("kind") var kind: String?,
    @SerializedName("amount_cents") var amountCents: Int,
    @SerializedName("amount_currency") var amountCurrency: String?,
    @SerializedName("charter_hours") var charterHours: Int
)
