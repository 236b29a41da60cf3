/*
 * Gson body wrapping the returned message under the message key.
 */
package app.conversation.data

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("message") var restMessage: RestMessage? = null
)
