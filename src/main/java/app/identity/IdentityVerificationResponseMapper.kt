package app.identity

import app.booking.Mapper
import app.identity2.IdentityVerificationResponse

class IdentityVerificationResponseMapper : Mapper<IdentityVerificationResponseDto, IdentityVerificationResponse> {

    /**
     * Passes both values through unchanged; a missing value becomes an empty string.
     */
    override fun map(from: IdentityVerificationResponseDto): IdentityVerificationResponse {
        return with(from) {
            IdentityVerificationResponse(
                stripeClientSecret = this.stripeClientSecret.orEmpty(),
                url = this.url.orEmpty(),
            )
        }
    }
}
