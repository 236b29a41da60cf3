/*
 * Gson model for a latitude and longitude pair, both kept as strings.
 */
package app.data.location

import com.google.gson.annotations.SerializedName

data class GeoPoints(
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String
)
