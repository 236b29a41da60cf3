package app.conversation.data

import app.charters.ReservationDTO

/** The mappers read the reservation's is_confirmed flag as confirmed. */
val ReservationDTO.confirmed: Boolean
    get() = isConfirmed

/** The mappers read the message's created_at (epoch seconds) as createdAt. */
val RestMessage.createdAt: Long
    get() = created_at
