/*
 * Root of the remote configuration response; Gson fills restPlaid from the "plaid" object.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class RestRemoteConfig(@SerializedName("plaid") var restPlaid: PlaidConfig? = null)
