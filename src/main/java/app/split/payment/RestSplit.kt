/*
 * Gson model of one split guest as the server sends it, with every field nullable so absent keys
 * arrive as null before mapping.
 */
package app.split.payment

import app.charters.ReservationDTO
import com.google.gson.annotations.SerializedName

data class RestSplit(
    @SerializedName("id") var id: Long?,
    @SerializedName("name") var name: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("emails") var emails: List<String>?,
    @SerializedName("status") var status: String?,
    @SerializedName("reservation") var restReservation: ReservationDTO?
)
