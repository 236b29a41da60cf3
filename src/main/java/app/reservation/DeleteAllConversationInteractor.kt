package app.reservation

import app.conversation.data.ConversationDao
import io.reactivex.Completable

/** Clears every stored conversation, so the list is loaded again from the first page. */
class DeleteAllConversationInteractor(val repository: StoredConversations) {

    /** The conversations kept in the local database. */
    class StoredConversations(private val conversationDao: ConversationDao) {

        fun deleteAll(): Completable = Completable.fromAction { conversationDao.clear() }
    }
}
