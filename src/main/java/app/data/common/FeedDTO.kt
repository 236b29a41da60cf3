package app.data.common

import app.data.location.RestLocation as LocationDTO
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves an absent key null, hence both fields are nullable.
 */
internal data class FeedDTO(
    @SerializedName("search_location") var locationDTO: LocationDTO?,
    @SerializedName("products") var yachtDTOS: List<RestYacht>?)
