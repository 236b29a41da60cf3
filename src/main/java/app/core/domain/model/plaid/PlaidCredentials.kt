package app.core.domain.model.plaid

/**
 * The Plaid link key and environment read from the remote configuration; either may be an empty
 * string when the configuration lacks it.
 */
data class PlaidCredentials(val key: String, val env: String)
