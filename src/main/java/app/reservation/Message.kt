package app.reservation

import d1.d.a.g
import java.io.Serializable

/**
 * Serializable, so Sender and g must be Serializable, or writing fails.
 */
data class Message(
  val id: Long,
  val body: String,
  val isRead: Boolean,
  val createdAt: g,
  val conversationId: Long,
  val user: Sender,
  val reservationId: Long?,
  val reservationStatus: String?,
  val reservationIsConfirmed: Boolean,
  val reservationPaymentMethodType: String
) : Serializable
