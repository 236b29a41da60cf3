/*
 * Raw verification response. Both values are nullable, so either may be absent.
 */
package app.identity

import com.google.gson.annotations.SerializedName

data class IdentityVerificationResponseDto(
    @SerializedName("stripe_client_secret") var stripeClientSecret: String? = null,
    @SerializedName("url") var url: String? = null,
)
