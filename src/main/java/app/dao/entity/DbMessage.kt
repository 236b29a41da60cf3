/*
 * Stores one chat message in the messages table, together with its conversation id, read flag and
 * optional reservation status, confirmation and payment currency type. The sender is embedded, so
 * its fields are copied into message_sender_ columns of each message row rather than read from the
 * senders table. As a result, a change to a sender row does not reach messages that were already
 * stored.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messages")
data class  DbMessage(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id:Long,
    @ColumnInfo(name = "message_body")
    @JvmField
    val messageBody:String,
    @ColumnInfo(name = "created_at")
    @JvmField
    val createdAt:Long,
    @ColumnInfo(name = "conversation_id")
    @JvmField
    val conversationId:Long,
    @Embedded(prefix = "message_sender_")
    @JvmField
    val messageSender: DbSender,
    @ColumnInfo(name = "reservation_id")
    @JvmField
    val reservationId:Long?,
    @ColumnInfo(name = "is_read")
    @JvmField
    val isRead:Boolean,
    @ColumnInfo(name = "reservation_status")
    @JvmField
    val reservationStatus:String?,
    @ColumnInfo(name = "reservation_is_confirmed")
    @JvmField
    val reservationIsConfirmed:Boolean,
    @ColumnInfo(name = "reservation_payment_currency_type")
    @JvmField
    val reservationPaymentCurrencyType:String?
)
