/*
 * Fetches the remote configuration from ConfigurationApi and maps its Plaid section to
 * PlaidCredentials. Missing values become empty strings.
 */
package app.remoteconfig

import com.telbetro.data.api.ConfigurationApi
import app.core.domain.config.remote.GetPlaidKeyInteractor
import app.core.domain.model.plaid.PlaidCredentials
import io.reactivex.Single
import io.reactivex.functions.Function

class RemoteConfigRepository(private val configurationApi: ConfigurationApi) : GetPlaidKeyInteractor {

    override fun fetchRemoteConfig(): Single<PlaidCredentials?> {
        return configurationApi
            .getRemoteConfigurations()
            .map(RemoteConfigMapper)
    }

    /**
     * A singleton RxJava Function, so map can take it directly. A null plaid section or a null
     * field falls back to "", so apply always returns a non-null result.
     */
    object RemoteConfigMapper : Function<RestRemoteConfig, PlaidCredentials> {
        override fun apply(configuration: RestRemoteConfig): PlaidCredentials {
            return PlaidCredentials(
                configuration.restPlaid?.key ?: "",
                configuration.restPlaid?.environment ?: ""
            )
        }
    }
}
