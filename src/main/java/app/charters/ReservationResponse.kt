/*
 * Wraps one reservation under the "reservation" key, which is null when that key is absent.
 */
package app.charters

import com.google.gson.annotations.SerializedName

data class ReservationResponse(
    @SerializedName("reservation") var reservationDTO: ReservationDTO? = null
)
