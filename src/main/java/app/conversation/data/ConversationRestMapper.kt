/*
 * Turns a REST conversation into the aggregate that ConversationDao.saveConversation stores. The
 * messages stay null when the response has none, so no message rows get inserted.
 */
package app.conversation.data

import app.booking.Mapper
import app.data.user.result.DbYachtAggregate

class ConversationRestMapper(id: Long) : Mapper<RestConversation, DbYachtAggregate> {

    private val userEntityMapper by lazy { RestMessageMapper() }
    private val conversationEntityMapper by lazy { RestConversationMapper(id) }

    override fun map(from: RestConversation): DbYachtAggregate {
        return DbYachtAggregate().apply {
            yacht = conversationEntityMapper.map(from)
            similarYachts = from.messages?.map { userEntityMapper.map(it) }
        }
    }
}
