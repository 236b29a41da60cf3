/*
 * Gson model of the home payload: the counts, featured locations, the featured location with its
 * yachts, featured sale yachts and partners. Every field is nullable, so absent keys arrive as
 * null. "yachts_count" fills the sale yacht count, and "featured_location_yachts_count" fills the
 * charter yacht count.
 */
package app.home.model

import app.data.location.RestLocation
import app.yacht.rest.RestSaleYacht
import com.google.gson.annotations.SerializedName

data class RestHome(
    @SerializedName("featured_location_yachts_count")
    var charterYachtsCount: Int?,

    @SerializedName("locations_count")
    var charterLocationsCount: Int?,

    @SerializedName("yachts_count")
    var saleYachtsCount: Int?,

    @SerializedName("featured_locations")
    var charterLocations: List<RestLocation>?,

    @SerializedName("featured_location")
    var featuredLocation: FeaturedLocation?,

    @SerializedName("featured_yachts")
    var saleYachts: List<RestSaleYacht>?,

    @SerializedName("partners")
    var partners: List<RestPartner>?
)
