/*
 * Gson form of a pricing season whose begin and end dates arrive as raw text for RestSeasonMapper
 * to parse.
 */
package app.data.common

import com.google.gson.annotations.SerializedName

data class RestSeason(
    @SerializedName("label") var label: String?,
    @SerializedName("begins_at") var beginDate: String?,
    @SerializedName("ends_at") var endDate: String?,
    @SerializedName("kind") var kind: String?,
    @SerializedName("prices") var restPriceList: List<RestPrice>?)
