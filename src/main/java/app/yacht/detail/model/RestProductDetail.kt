/*
 * Carries one labeled content entry of a yacht; position is non-null and falls back to 0 when its
 * key is missing.
 */
package app.yacht.detail.model

import com.google.gson.annotations.SerializedName

data class RestProductDetail(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("position")
    var position: Int = 0
)
