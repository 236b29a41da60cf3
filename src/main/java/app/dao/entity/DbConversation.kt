package app.dao.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexed by senderId and recipientId so conversations can be found from either side.
 */
@Entity(
    indices = [Index("senderId"), Index("recipientId")]
)
data class DbConversation(
    @PrimaryKey val id: Long,
    val userId: Long,
    val reservationId: Long?,
    val reservationStatus: String?,
    val senderId: Long,
    val recipientId: Long,
    val sender: DbSender,
    val recipient: DbSender,
    val undeadMessagesCount: Int,
    val lastMessage: DbMessage?,
    val conversationYacht: DbConversationYacht,
    val reservationIsConfirmed: Boolean,
    val reservationPaymentCurrencyType: String?
)
