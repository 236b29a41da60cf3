/*
 * Gson target for a location from the REST API. RestLocationMapper turns it into the domain
 * Location.
 */
package app.data.location

import com.google.gson.annotations.SerializedName

class RestLocation {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("currency")
    var currency: String? = null

    /**
     * Counts default to 0 when the JSON lacks them, unlike the nullable fields.
     */
    @SerializedName("products_count")
    var productsCount = 0

    /**
     * Stays null when absent; RestLocationMapper then substitutes 20.
     */
    @SerializedName("range")
    var range: Int? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("dynamic_link")
    var dynamicLink: String? = null

    @SerializedName("fd_hours")
    var fdHours = 0

    @SerializedName("hd_hours")
    var hdHours = 0
}
