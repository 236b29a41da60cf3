package app.data.common

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude arrive as strings. They are passed on as text and become "" when absent.
 */
class RestLocation(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String?,
    @SerializedName("city") var city: String?,
    @SerializedName("zip_code") var zipCode: String?,
    @SerializedName("state_code") var stateCode: String?,
    @SerializedName("country_code") var countryCode: String?,
    @SerializedName("latitude") var latitude: String?,
    @SerializedName("longitude") var longitude: String?)
