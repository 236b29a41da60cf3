/*
 * Gson-mapped Plaid settings from remote configuration: key and environment, both nullable.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

class PlaidConfig {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("environment")
    var environment: String? = null
}
