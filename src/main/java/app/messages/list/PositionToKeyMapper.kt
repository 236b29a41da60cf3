package app.messages.list

import app.reservation.DeleteConversationConfiguration
import x0.d.b0.j

internal class PositionToKeyMapper(private val adapter: ConversationAdapter): j<Int, DeleteConversationConfiguration> {
    /**
     * A missing item, product or id turns into 0L for that field of the delete configuration.
     */
    override fun apply(position: Int): DeleteConversationConfiguration {
        val item = adapter.c(position)
        return DeleteConversationConfiguration(yachtId = item?.product?.id ?: 0L, conversationId = item?.conversationId ?: 0L)
    }
}
