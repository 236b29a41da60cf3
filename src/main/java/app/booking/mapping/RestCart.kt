/*
 * Gson model of a cart as the server returns it, with the product held as a Yacht and the owner as
 * a RestCartUser.
 */
package app.booking.mapping

import app.data.yacht.Yacht
import com.google.gson.annotations.SerializedName

/**
 * Defaults let Gson leave missing keys filled: ids and dates become 0, guests 0, available false,
 * and strings and nested objects null. Start and end dates arrive as Long values, with the
 * timezone as a separate string.
 */
data class RestCart(
        @SerializedName("available")
        var available: Boolean = false,
        @SerializedName("end_date")
        var endDate: Long = 0,
        @SerializedName("guests")
        var guests: Int = 0,
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("start_date")
        var startDate: Long = 0,
        @SerializedName("timezone")
        var timeZone: String? = null,
        @SerializedName("product")
        var yacht: Yacht? = null,
        @SerializedName("kind")
        var kind: String? = null,
        @SerializedName("funnel_stage")
        var funnelStage: String? = null,
        @SerializedName("user")
        var user: RestCartUser? = null,
        @SerializedName("duration")
        var duration: String? = null
)
