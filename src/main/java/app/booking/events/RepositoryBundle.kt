/*
 * Groups the reservation API with conversation and message repositories; CanceledNotifier and
 * SecondaryReservationMapper read from it.
 */
package app.booking.events

import app.checkout.details.ReservationApi
import app.reservation.ConversationRepository
import app.reservation.MessageRepository

class RepositoryBundle(
    val reservations: ReservationApi,
    val conversations: ConversationRepository,
    val messages: MessageRepository
)
