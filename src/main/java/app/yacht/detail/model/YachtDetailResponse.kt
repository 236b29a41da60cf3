/*
 * Unwraps the yacht object of a detail response into yachtDetail, which is null when absent.
 */
package app.yacht.detail.model

import com.google.gson.annotations.SerializedName

data class YachtDetailResponse(
    @SerializedName("yacht")
    var yachtDetail: RestYachtDetail? = null
)
