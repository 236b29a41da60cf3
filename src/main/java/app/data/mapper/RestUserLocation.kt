/*
 * Gson shape of a user location with snake_case JSON keys; coordinates arrive as strings rather
 * than numbers, and SessionUserMapper replaces each null field except id with an empty string.
 */
package app.data.mapper

import com.google.gson.annotations.SerializedName

data class RestUserLocation(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("zip_code")
    var zipCode: String? = null,

    @SerializedName("state_code")
    var stateCode: String? = null,

    @SerializedName("country_code")
    var countryCode: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,
)
