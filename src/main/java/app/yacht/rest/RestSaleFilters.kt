/*
 * Gson model of the sale filter config: price, length, year and vessel type lists, a total count
 * and location filters.
 */
package app.yacht.rest

import com.google.gson.annotations.SerializedName

/**
 * The total field is read from the total_count key, and any of the lists may be null.
 */
data class RestSaleFilters(
        @field:SerializedName("prices")
        var prices: List<Int>? = null,

        @field:SerializedName("lengths")
        var lengths: List<Int>? = null,

        @field:SerializedName("years")
        var years: List<Int>? = null,

        @field:SerializedName("vessel_types")
        var vesselTypes: List<Int>? = null,

        @field:SerializedName("total_count")
        var total: Int = 0,

        @field:SerializedName("locations")
        var locations: List<RestLocationFilter>? = null
)
