package app.charters

import e.a.f.pagination.Pagination
import e.h.d.d0.b

/**
 * Both the pagination info and the reservation list are nullable, so readers must handle null.
 */
data class ReservationsResponse(
    @b("meta") var paginationMetaInfo: Pagination? = null,
    @b("reservations") var reservations: List<ReservationDTO>? = null
)
