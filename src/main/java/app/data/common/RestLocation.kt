/*
 * Gson form of a location, with coordinates arriving as strings; YachtDtoMapper turns its nullable
 * text fields into empty strings when building a YachtLocation.
 */
package app.data.common

import com.google.gson.annotations.SerializedName

class RestLocation(
    @JvmField
    @SerializedName("id") var id: Long,
    @JvmField
    @SerializedName("name") var name: String?,
    @JvmField
    @SerializedName("city") var city: String?,
    @JvmField
    @SerializedName("zip_code") var zipCode: String?,
    @JvmField
    @SerializedName("state_code") var stateCode: String?,
    @JvmField
    @SerializedName("country_code") var countryCode: String?,
    @JvmField
    @SerializedName("latitude") var latitude: String?,
    @JvmField
    @SerializedName("longitude") var longitude: String?)
