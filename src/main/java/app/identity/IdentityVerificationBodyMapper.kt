/*
 * Builds the verification request body by copying only the country code from the domain
 * IdentityVerification.
 */
package app.identity

import app.booking.Mapper
import app.identity2.IdentityVerification

class IdentityVerificationBodyMapper : Mapper<IdentityVerification, IdentityVerificationBodyDto> {

    override fun map(from: IdentityVerification): IdentityVerificationBodyDto {
        return with(from) {
            IdentityVerificationBodyDto(this.countryCode)
        }
    }
}
