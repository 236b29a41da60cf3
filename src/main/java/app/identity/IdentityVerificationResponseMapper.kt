package app.identity

import app.booking.Mapper
import app.identity2.IdentityVerificationResponse

class IdentityVerificationResponseMapper : Mapper<IdentityVerificationResponseDto, IdentityVerificationResponse> {

    /**
     * Passes both values through unchanged, nulls included; stripeClientSecret becomes
     * clientSecret.
     */
    override fun map(from: IdentityVerificationResponseDto): IdentityVerificationResponse {
        return with(from) {
            IdentityVerificationResponse(
                clientSecret = this.stripeClientSecret,
                url = this.url,
            )
        }
    }
}
