/*
 * Gson shape of one chat message, with each JSON key bound through SerializedName.
 */
package app.conversation.data

import app.charters.ReservationDTO
import com.google.gson.annotations.SerializedName

/**
 * Fields that may be missing from the payload are nullable, but MessageMapper still requires user;
 * created_at holds epoch seconds.
 */
data class RestMessage(
    @SerializedName("id") var id: Long,
    @SerializedName("body") var body: String?,
    @SerializedName("read") var read: Boolean,
    @SerializedName("created_at") var created_at: Long,
    @SerializedName("conversation_id") var conversationId: Long,
    @SerializedName("user") var user: UserRest?,
    @SerializedName("reservation_id") var reservationId: Long?,
    @SerializedName("reservation_status") var reservationStatus: String?,
    @SerializedName("reservation") var reservation: ReservationDTO?
)
