/*
 * Room table of message conversations, keyed by id and indexed on senderId and recipientId so
 * lookups by either party avoid a full scan.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("senderId"), Index("recipientId")]
)
data class DbConversation(
    @JvmField
    @PrimaryKey val id: Long,
    @JvmField
    val userId: Long,
    @JvmField
    val reservationId: Long?,
    @JvmField
    val reservationStatus: String?,
    @JvmField
    val senderId: Long,
    @JvmField
    val recipientId: Long,
    @JvmField
    val sender: DbSender,
    @JvmField
    val recipient: DbSender,
    @JvmField
    val undeadMessagesCount: Int,
    @JvmField
    val lastMessage: DbMessage?,
    @JvmField
    val conversationYacht: DbConversationYacht,
    @JvmField
    val reservationIsConfirmed: Boolean,
    @JvmField
    val reservationPaymentCurrencyType: String?
)
