package app.conversation.data

import app.charters.ReservationDTO
import app.data.common.RestYacht
import com.google.gson.annotations.SerializedName

/**
 * One conversation as the conversations API sends it. Every field has a default, so Gson builds it
 * through the no-argument constructor and absent keys keep these values. messages is only sent for
 * a single conversation, never in the list.
 */
data class RestConversation(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("sender_id") var senderId: Long = 0,
    @SerializedName("recipient_id") var recipientId: Long = 0,
    @SerializedName("reservation_id") var reservationId: Long? = null,
    @SerializedName("reservation_status") var reservationStatus: String? = null,
    @SerializedName("sender") var sender: UserRest? = null,
    @SerializedName("recipient") var recipient: UserRest? = null,
    @SerializedName("unread_messages_count") var unreadMessagesCount: Int = 0,
    @SerializedName("last_message") var lastMessage: RestMessage? = null,
    @SerializedName("product") var product: RestYacht? = null,
    @SerializedName("reservation") var reservation: ReservationDTO? = null,
    @SerializedName("messages") var messages: List<RestMessage>? = null,
    @SerializedName("copper_opportunity_id") var copperOpportunityId: Long? = null
)
