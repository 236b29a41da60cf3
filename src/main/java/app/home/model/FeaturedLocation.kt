/*
 * Gson model pairing a searched location, read from "search_location", with the charter yachts
 * listed under "products".
 */
package app.home.model

import app.data.common.RestYacht
import app.data.location.RestLocation
import com.google.gson.annotations.SerializedName

data class FeaturedLocation(

    @SerializedName("search_location")
    var location: RestLocation?,

    @SerializedName("products")
    var charterYachts: List<RestYacht>?
)
