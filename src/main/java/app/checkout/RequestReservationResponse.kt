/*
 * Gson wrapper for the reservation reply; the repository reads its copperOpportunityId.
 */
package app.checkout

import app.charters.ReservationDTO
import com.google.gson.annotations.SerializedName

data class RequestReservationResponse(
    @SerializedName("reservation") var reservation: ReservationDTO? = null
)
