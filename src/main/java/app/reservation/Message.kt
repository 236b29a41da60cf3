package app.reservation

import org.threeten.bp.LocalDateTime
import java.io.Serializable

/**
 * Serializable, so Sender and LocalDateTime must be Serializable, or writing fails.
 */
data class Message(
  val id: Long,
  val body: String,
  val isRead: Boolean,
  val createdAt: LocalDateTime,
  val conversationId: Long,
  val user: Sender,
  val reservationId: Long?,
  val reservationStatus: String?,
  val reservationIsConfirmed: Boolean,
  val reservationPaymentMethodType: String
) : Serializable
