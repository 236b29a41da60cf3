package app.data.yacht

import app.data.common.RestPrice
import app.data.common.RestSeason
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; id is 0 when
 * unset.
 */
data class RestSimilarYacht(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("prices") val prices: List<RestPrice>? = null,
    @SerializedName("season_prices") val restSeasons: List<RestSeason>? = null,
    @SerializedName("slug") val slug: String? = null
)
