package app.core.domain.model.plaid

/**
 * The Plaid Link public key and the Plaid environment it belongs to, from remote config.
 */
data class PlaidCredentials(
    val key: String,
    val env: String
)
