/*
 * Gson model of one split guest's name and phone.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

data class RestCheckoutSplitGuest(
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?
)
