/*
 * Gson model for a subregion inside a location filter, with its count.
 */
package app.yacht.rest

import com.google.gson.annotations.SerializedName

data class RestSubregionFilter(
        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("count")
        var count: Int = 0
)
