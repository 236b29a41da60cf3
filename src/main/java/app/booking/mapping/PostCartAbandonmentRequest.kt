/*
 * Gson body that CartRepository.advanceStage posts, made of the saved cart details plus the funnel
 * stage name. The Kotlin camelCase fields go out under snake_case JSON keys.
 */
package app.booking.mapping

import com.google.gson.annotations.SerializedName

data class PostCartAbandonmentRequest(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("guests")
    val guests: Int,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("funnel_stage")
    val funnelStage: String,
    @SerializedName("duration")
    val duration: String
)
