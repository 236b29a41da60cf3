/*
 * Builds the domain Conversation from a stored aggregate: DbConversationMapper converts the
 * conversation row, and the mapped message rows then replace its messages.
 */
package app.conversation.data

import app.booking.Mapper
import app.data.user.result.DbYachtAggregate
import app.reservation.Conversation

class ConversationMapper : Mapper<DbYachtAggregate, Conversation> {

    private val conversationEntityMapper by lazy { DbConversationMapper() }
    private val messageEntityMapper by lazy { DbMessageMapper() }

    override fun map(from: DbYachtAggregate): Conversation {

        val messages = from.similarYachts?.map { messageEntityMapper.map(it) } ?: listOf()

        // A missing conversation row throws IllegalStateException; missing messages just give an
        // empty list.
        val convo = from.yacht ?: throw IllegalStateException("Conversation cannot be null")
        return conversationEntityMapper.map(convo).copy(messages = messages)
    }
}
