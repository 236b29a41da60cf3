/*
 * Turns a conversations response into database rows. It keeps their order and uses the
 * repository's converter, which is built with the current user's id, or 0.
 */
package app.conversations.ui

import app.conversation.data.ConversationsResponse
import app.dao.entity.DbConversation
import io.reactivex.functions.Function

class ConversationResponseMapper(private val repository: ConversationRepository) : Function<ConversationsResponse, List<DbConversation>> {

    override fun apply(conversationResponse: ConversationsResponse) =
        conversationResponse.conversations
            .map { repository.lazyConverter.value.map(it) }
}
