/*
 * Identity verification result carrying a Stripe client secret and a URL.
 */
package app.identity2

data class IdentityVerificationResponse(
        val stripeClientSecret: String,
        val url: String
)
