/*
 * Gson model for a response holding a nullable list of message strings.
 */
package app.data.season

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("messages")
    var messages: List<String>?
)
