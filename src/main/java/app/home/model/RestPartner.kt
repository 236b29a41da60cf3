/*
 * Gson model of a partner entry, holding a nullable image URL and link URL.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class RestPartner(
    @SerializedName("image_url")
    var imageUrl: String?,

    @SerializedName("link_url")
    var linkUrl: String?
)
