/*
 * Replaces every stored conversation with the given rows, so the table then holds only the fetched
 * page.
 */
package app.conversations.ui

import app.dao.entity.DbConversation
import io.reactivex.functions.Action

class SaveConversationsAction(
    private val mapper: SaveConversationsFunction,
    private val conversations: List<DbConversation>
) :
    Action {

    override fun run() {
        with(mapper) {
            repository.run {
                telbeTroDataBase.run {
                    conversationDao().run {
                        // The clear and the insert run in one transaction. If either throws,
                        // setTransactionSuccessful is skipped, so endTransaction rolls back and
                        // the old rows stay.
                        beginTransaction()
                        try {
                            clear()
                            insertConversations(conversations)
                            setTransactionSuccessful()
                        } finally {
                            endTransaction()
                        }
                    }
                }
            }
        }
    }
}
