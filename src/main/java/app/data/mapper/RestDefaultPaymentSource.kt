/*
 * Gson shape of the default payment source: a numeric id and a type string.
 */
package app.data.mapper

import com.google.gson.annotations.SerializedName

data class RestDefaultPaymentSource(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("type")
    val type: String = ""
)
