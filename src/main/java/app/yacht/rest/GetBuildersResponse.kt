/*
 * Gson model wrapping the builders list, which stays null if missing.
 */
package app.yacht.rest

import com.google.gson.annotations.SerializedName

data class GetBuildersResponse(
        @field:SerializedName("builders")
        var builders: List<String>? = null
)
