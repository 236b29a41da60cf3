/*
 * Gson body wrapping one conversation under the conversation key.
 */
package app.conversation.data

import com.google.gson.annotations.SerializedName

data class ConversationResponse(
    @SerializedName("conversation") var restConversation: RestConversation? = null
)
