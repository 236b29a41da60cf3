/*
 * Gson body of an email-share reply; messages stays null when the key is absent.
 */
package app.contacts.data

import com.google.gson.annotations.SerializedName

data class EmailShareResponse(
    @SerializedName("messages") var messages: List<String>? = null
)
