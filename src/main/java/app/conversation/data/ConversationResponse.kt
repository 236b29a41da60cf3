package app.conversation.data

import e.h.d.d0.b

/**
 * Defaults to null, so the class can be built with no arguments.
 */
data class ConversationResponse(
    @b("conversation") var restConversation: RestConversation? = null
)
