package app.reservation

import app.conversation.data.ConversationMessageDao2
import io.reactivex.Completable

/**
 * Deletes the stored messages of one conversation, so opening it shows the thread as the server
 * sends it.
 */
class DeleteMessagesInteractor(private val messageDao: ConversationMessageDao2) {

    fun delete(conversationId: Long): Completable = Completable.fromAction {
        val statement = messageDao.deleteStatement.acquire()
        messageDao.database.beginTransaction()
        try {
            statement.bindLong(1, conversationId)
            statement.executeUpdateDelete()
            messageDao.database.setTransactionSuccessful()
        } finally {
            messageDao.database.endTransaction()
            messageDao.deleteStatement.release(statement)
        }
    }
}
