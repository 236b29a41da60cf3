/*
 * Gson wrapper for a similar yachts response, read from the products key.
 */
package app.data.yacht

import com.google.gson.annotations.SerializedName

data class SimilarYachtsResponse(
    @JvmField
    @SerializedName("products") val restSimilarYachts: List<RestSimilarYacht>? = null
)
