package app.conversation.data

import app.booking.Mapper
import app.dao.entity.DbMessage
import app.reservation.Message
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * Turns a stored message back into the domain model. createdAt is stored in epoch milliseconds
 * (RestMessageMapper multiplies the API's seconds by 1000) and is read in the device zone; a
 * missing payment currency type becomes "".
 */
class DbMessageMapper : Mapper<DbMessage, Message> {

    override fun map(from: DbMessage): Message = Message(
        id = from.id,
        body = from.messageBody,
        isRead = from.isRead,
        createdAt = Instant.ofEpochMilli(from.createdAt).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        conversationId = from.conversationId,
        user = DbConversationMapper.toSender(from.messageSender),
        reservationId = from.reservationId,
        reservationStatus = from.reservationStatus,
        reservationIsConfirmed = from.reservationIsConfirmed,
        reservationPaymentMethodType = from.reservationPaymentCurrencyType ?: ""
    )
}
