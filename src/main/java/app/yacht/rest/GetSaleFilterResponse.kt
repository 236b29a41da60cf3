/*
 * Gson model wrapping the sale filter config under key config.
 */
package app.yacht.rest

import com.google.gson.annotations.SerializedName

data class GetSaleFilterResponse(
        @field:SerializedName("config")
        var config: RestSaleFilters? = null
)
