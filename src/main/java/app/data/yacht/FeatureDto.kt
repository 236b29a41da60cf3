package app.data.yacht

import com.google.gson.annotations.SerializedName

/**
 * One feature of a yacht as the server sends it: the feature's group name and its text.
 */
data class FeatureDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("feature")
    val feature: String?
)
