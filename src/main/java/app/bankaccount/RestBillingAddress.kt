/*
 * Billing address as received. Every part is nullable, so any key may be missing, and only the zip
 * code can be reassigned.
 */
package app.bankaccount

import com.google.gson.annotations.SerializedName

data class RestBillingAddress(
    @SerializedName("line_1") val line1: String?,
    @SerializedName("line_2") val line2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("zip_code") var zipCode: String?,
    @SerializedName("state_code") val stateCode: String?,
    @SerializedName("country_code") val countryCode: String?
)
