/*
 * Gson request or response body for sharing by email; objectId is serialized under the key
 * object_id.
 */
package app.data.yacht

import com.google.gson.annotations.SerializedName

data class EmailShareDto(
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("type") val type: String,
    @SerializedName("object_id") val objectId: Long
)
