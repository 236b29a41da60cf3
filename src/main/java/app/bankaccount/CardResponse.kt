/*
 * Response wrapper whose optional card field holds the parsed RestCard.
 */
package app.bankaccount

import com.google.gson.annotations.SerializedName

class CardResponse {

    @SerializedName("card")
    var card: RestCard? = null
}
