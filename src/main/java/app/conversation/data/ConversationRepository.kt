package app.conversation.data

import app.auth2.SessionManager
import app.reservation.Conversation
import app.reservation.DeleteConversationConfiguration
import app.reservation.Message
import app.reservation.SendMessageConfiguration
import com.telbetro.data.conversations.ConversationsApi
import com.telbetro.data.db.TelbeTroDataBase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The signed-in user's conversations on the server. What the server returns is also stored in the
 * local database, from which the conversation list pages.
 */
class ConversationRepository(
    private val conversationsApi: ConversationsApi,
    private val database: TelbeTroDataBase,
    private val sessionManager: SessionManager
) : app.reservation.ConversationRepository {

    private val conversationMapper by lazy { ConversationMapper() }
    private val messageMapper by lazy { MessageMapper() }
    private val restMessageMapper by lazy { RestMessageMapper() }

    /** The id the stored conversations are kept under; 0 when nobody is signed in. */
    private val userId: Long
        get() = sessionManager.currentSession?.user?.id ?: 0

    override fun createConversation(yachtId: Long, body: String): Single<Conversation> =
        conversationsApi.createConversation(yachtId, MessageBodyRequest(body))
            .map { response -> conversationMapper.map(store(response.restConversation ?: throw IllegalStateException("Conversation cannot be null"))) }

    override fun refreshConversations(): Completable =
        conversationsApi.getUserConversations(1, PAGE_SIZE)
            .doOnSuccess { response ->
                val mapper = RestConversationMapper(userId)
                database.conversationDao().insertConversations(response.conversations.map { mapper.map(it) })
            }
            .ignoreElement()

    override fun fetchConversation(configuration: SendMessageConfiguration): Single<Conversation> =
        loadConversation(configuration.conversationId)

    override fun postMessage(configuration: SendMessageConfiguration): Single<Message> =
        conversationsApi.postMessage(configuration.conversationId, MessageBodyRequest(configuration.messageBody))
            .map { response ->
                val restMessage = response.restMessage ?: throw IllegalStateException("Message cannot be null")
                database.conversationDao().saveMessage(restMessageMapper.map(restMessage))
                messageMapper.map(restMessage)
            }

    override fun deleteConversation(configuration: DeleteConversationConfiguration): Completable =
        conversationsApi.deleteConversation(configuration.yachtId, configuration.conversationId)
            .andThen(Completable.fromAction { database.conversationDao().deleteConversation(configuration.conversationId) })

    /** The server has no read receipt call; the stored conversation's unread count is cleared. */
    override fun markAsRead(conversationId: Long): Completable = Completable.fromAction {
        val dao = database.conversationDao()
        val conversation = dao.getConversation(conversationId)
        if (conversation != null) {
            dao.updateConversation(conversation.copy(undeadMessagesCount = 0))
        }
    }

    override fun getConversation(conversationId: Long): Flowable<Conversation> =
        loadConversation(conversationId).toFlowable()

    private fun loadConversation(conversationId: Long): Single<Conversation> =
        conversationsApi.getConversation(conversationId)
            .map { response ->
                val restConversation = response.restConversation ?: throw IllegalStateException("Conversation cannot be null")
                conversationMapper.map(store(restConversation))
            }

    /** Stores the conversation with its messages and returns what was stored. */
    private fun store(restConversation: RestConversation): app.data.user.result.DbYachtAggregate {
        val aggregate = ConversationRestMapper(userId).map(restConversation)
        database.conversationDao().saveConversation(aggregate)
        return aggregate
    }

    private companion object {
        /** The first page's size, as the conversation list loads it. */
        const val PAGE_SIZE = 25
    }
}
