/*
 * One page of reservations, with pagination data read from the "meta" key; both fields may be
 * null.
 */
package app.charters

import e.a.f.pagination.Pagination
import com.google.gson.annotations.SerializedName

data class ReservationsResponse(
    @SerializedName("meta") var paginationMetaInfo: Pagination? = null,
    @SerializedName("reservations") var reservations: List<ReservationDTO>? = null
)
