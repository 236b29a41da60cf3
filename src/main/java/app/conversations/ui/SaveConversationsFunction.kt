/*
 * Wraps each mapped page in a Completable. The database write then runs only on subscription, on
 * the scheduler the loader picks.
 */
package app.conversations.ui

import app.dao.entity.DbConversation
import io.reactivex.Completable
import io.reactivex.functions.Function

class SaveConversationsFunction(val repository: ConversationRepository) :
    Function<List<DbConversation>, Completable> {

    override fun apply(conversations: List<DbConversation>): Completable =
        Completable.fromAction(SaveConversationsAction(this, conversations))
}
