/*
 * Gson model for one location filter with its name, code, count and nested subregion filters.
 */
package app.yacht.rest

import com.google.gson.annotations.SerializedName

/**
 * The count defaults to 0, while the other fields may be null.
 */
data class RestLocationFilter(
        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("code")
        var code: String? = null,

        @field:SerializedName("count")
        var count: Int = 0,

        @field:SerializedName("subregions")
        var subRegions: List<RestSubregionFilter>? = null
)
