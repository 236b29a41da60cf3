/*
 * Holds per-kind cabin counts that Gson reads from a yacht's cabin configuration object, each left
 * null when its key is absent.
 */
package app.yacht.detail.model

import com.google.gson.annotations.SerializedName

data class RestCabinConfiguration(
    @SerializedName("master")
    var master: Int? = null,
    @SerializedName("vip")
    var vip: Int? = null,
    @SerializedName("double")
    var double: Int? = null,
    @SerializedName("twin")
    var twin: Int? = null,
    @SerializedName("pullman")
    var pullman: Int? = null
)
