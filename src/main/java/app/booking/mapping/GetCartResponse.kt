/*
 * Gson body of a cart fetch, whose cart stays null when the JSON has no cart key.
 */
package app.booking.mapping

import com.google.gson.annotations.SerializedName

data class GetCartResponse(
        @SerializedName("cart") var cart: RestCart?
)
