package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Sender fields are flattened into this table as message_sender_ columns and are never null.
 * cratedAt maps to created_at. Reservation columns may be null, except reservation_is_confirmed.
 */
@Entity(tableName = "messages")
data class  DbMessage(
    @PrimaryKey(autoGenerate = false)
    val id:Long,
    @ColumnInfo(name = "message_body")
    val messageBody:String,
    @ColumnInfo(name = "created_at")
    val cratedAt:Long,
    @ColumnInfo(name = "conversation_id")
    val conversationId:Long,
    @Embedded(prefix = "message_sender_")
    val messageSender: DbSender,
    @ColumnInfo(name = "reservation_id")
    val reservationId:Long?,
    @ColumnInfo(name = "is_read")
    val isRead:Boolean,
    @ColumnInfo(name = "reservation_status")
    val reservationStatus:String?,
    @ColumnInfo(name = "reservation_is_confirmed")
    val reservationIsConfirmed:Boolean,
    @ColumnInfo(name = "reservation_payment_currency_type")
    val reservationPaymentCurrencyType:String?
)
