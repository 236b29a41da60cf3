/*
 * Gson wrapper holding one split guest under the "split_guest" key.
 */
package app.split.payment

import com.google.gson.annotations.SerializedName

data class GetSplitGuestForReservationResponse(
    @SerializedName("split_guest") var split: RestSplit?
)
