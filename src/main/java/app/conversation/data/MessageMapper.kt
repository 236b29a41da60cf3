/*
 * Turns a RestMessage into a Message, mapping the author through a lazily created UserMapper and
 * putting defaults in place of absent text and reservation details.
 */
package app.conversation.data

import app.booking.Mapper
import app.reservation.Message
import app.reservation.Sender
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class MessageMapper : Mapper<RestMessage, Message> {

  private val userMapper: Mapper<UserRest, Sender> by lazy { UserMapper() }

  override fun map(from: RestMessage): Message {
    // created_at is read as epoch seconds and shown in the device's default zone, so 0 becomes
    // 1970-01-01T00:00 in a UTC zone; user must be non-null, or the !! throws.
    return Message(
        id = from.id,
        body = from.body ?: "",
        read = from.read,
        createdAt = Instant.ofEpochSecond(from.created_at).atZone(ZoneId.systemDefault()).toLocalDateTime(),
        conversationId = from.conversationId,
        sender = userMapper.map(from.user!!),
        reservationId = from.reservationId,
        reservationStatus = from.reservationStatus,
        reservationIsConfirmed = from.reservation?.confirmed ?: false,
        reservationPaymentCurrencyType = from.reservation?.paymentCurrencyType ?: ""
    )
  }
}
