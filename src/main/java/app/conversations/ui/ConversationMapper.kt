/*
 * Converts a conversation database row into a Conversation using the repository's row mapper,
 * which is created on first use and then reused.
 */
package app.conversations.ui

import androidx.arch.core.util.Function
import app.dao.entity.DbConversation
import app.reservation.Conversation

class ConversationMapper(private val repository: ConversationRepository) :
    Function<DbConversation, Conversation> {

    override fun apply(dbConversation: DbConversation) =
        repository.lazyMapper.value.map(dbConversation)
}
