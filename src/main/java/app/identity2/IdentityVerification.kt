/*
 * Pairs a country code with a user id for identity verification.
 */
package app.identity2

data class IdentityVerification(
        val countryCode: String,
        val userId: String
)
