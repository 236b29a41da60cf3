package app.reservation

import x0.d.b
import x0.d.f
import x0.d.s

interface ConversationRepository {
  /** Create a conversation */
  fun createConversation(yachtId: Long, body: String): b

  /** Refresh the conversations */
  fun refreshConversations(): b

  /** Fetch a conversation */
  fun fetchConversation(configuration: SendMessageConfiguration): s<Conversation>

  /** Post a message */
  fun postMessage(configuration: SendMessageConfiguration): s<Message>

  /** Delete a conversation */
  fun deleteConversation(configuration: DeleteConversationConfiguration): b

  /** Mark a message as read */
  fun markAsRead(conversationId: Long): b

  /** Get a conversation */
  fun getConversation(conversationId: Long): f<Conversation>
}
