package app.core.domain.config.remote

import app.core.domain.model.plaid.PlaidCredentials
import io.reactivex.Single

/**
 * Fetches the Plaid credentials from the remote configuration.
 */
interface GetPlaidKeyInteractor {
    fun fetchRemoteConfig(): Single<PlaidCredentials?>
}
