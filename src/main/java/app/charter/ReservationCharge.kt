/*
 * Gson-filled charge on a reservation, whose fields keep their null or zero defaults when the JSON
 * omits a key.
 */
package app.charter

import com.google.gson.annotations.SerializedName

class ReservationCharge {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("gross_amount_cents")
    var grossAmountCents: Long = 0

    @SerializedName("gross_amount_currency")
    var grossAmountCurrency: String? = null

    @SerializedName("id")
    var chargeId: Long = 0

    @SerializedName("kind")
    var kind: String? = null
}
