/*
 * Gson holder for a feed: the searched location and its yacht products, either possibly absent.
 */
package app.data.common

import app.data.location.RestLocation as LocationDTO
import com.google.gson.annotations.SerializedName

internal data class FeedDTO(
    @JvmField
    @SerializedName("search_location") var locationDTO: LocationDTO?,
    @JvmField
    @SerializedName("products") var yachtDTOS: List<RestYacht>?)
