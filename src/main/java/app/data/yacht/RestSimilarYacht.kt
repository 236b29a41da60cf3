/*
 * Gson model for one similar yacht entry in a search response, including regular prices, season
 * prices and slug.
 */
package app.data.yacht

import app.data.common.RestPrice
import app.data.common.RestSeason
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key leaves id at 0 and the other fields null; season
 * prices come from the season_prices key.
 */
data class RestSimilarYacht(
    @JvmField
    @SerializedName("id") val id: Long = 0L,
    @JvmField
    @SerializedName("name") val name: String? = null,
    @JvmField
    @SerializedName("image") val image: String? = null,
    @JvmField
    @SerializedName("prices") val prices: List<RestPrice>? = null,
    @JvmField
    @SerializedName("season_prices") val restSeasons: List<RestSeason>? = null,
    @JvmField
    @SerializedName("slug") val slug: String? = null
)
