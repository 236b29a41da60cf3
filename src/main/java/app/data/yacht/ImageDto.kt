/*
 * Gson model for an image; url is read from the mobile_url key and may be null.
 */
package app.data.yacht

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("id") var id: Long,
    @SerializedName("mobile_url") var url: String?
)
