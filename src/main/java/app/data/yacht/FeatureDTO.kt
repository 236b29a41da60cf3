/*
 * Gson model for a named feature; both fields may be absent in the JSON.
 */
package app.data.yacht

import com.google.gson.annotations.SerializedName

data class FeatureDTO(
    @SerializedName("name") var name: String?,
    @SerializedName("feature") var feature: String?
)
