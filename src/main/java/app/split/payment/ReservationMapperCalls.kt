package app.split.payment

import app.booking.events.Reservation
import app.charters.ReservationDTO
import app.charters.ReservationMapper

/**
 * SplitGuestMapper calls the shared reservation mapper by its convert name.
 */
fun ReservationMapper.convert(from: ReservationDTO): Reservation = map(from)
