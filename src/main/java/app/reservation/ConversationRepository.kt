package app.reservation

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ConversationRepository {
  /** Create a conversation */
  fun createConversation(yachtId: Long, body: String): Single<Conversation>

  /** Refresh the conversations */
  fun refreshConversations(): Completable

  /** Fetch a conversation */
  fun fetchConversation(configuration: SendMessageConfiguration): Single<Conversation>

  /** Post a message */
  fun postMessage(configuration: SendMessageConfiguration): Single<Message>

  /** Delete a conversation */
  fun deleteConversation(configuration: DeleteConversationConfiguration): Completable

  /** Mark a message as read */
  fun markAsRead(conversationId: Long): Completable

  /** Get a conversation */
  fun getConversation(conversationId: Long): Flowable<Conversation>
}
