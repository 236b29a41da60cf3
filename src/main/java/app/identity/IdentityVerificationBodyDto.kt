/*
 * Request body carrying only the country code for identity verification.
 */
package app.identity

import com.google.gson.annotations.SerializedName

data class IdentityVerificationBodyDto(
    @SerializedName("country_code") val countryCode: String
)
