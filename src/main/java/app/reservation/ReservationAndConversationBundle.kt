/*
 * Pairs a conversation id with a reservation id, compared by value.
 */
package app.reservation

data class ReservationAndConversationBundle(val conversationId: Long, val reservationId: Long)
