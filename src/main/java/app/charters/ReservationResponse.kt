package app.charters

import e.h.d.d0.b

/**
 * reservationDTO may be null, and loadById passes that null to the mapper.
 */
data class ReservationResponse(
    @b("reservation") var reservationDTO: ReservationDTO? = null
)
