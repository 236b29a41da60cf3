/*
 * Turns a list position into the ids a conversation deletion needs, read from the adapter's item
 * at that position.
 */
package app.messages.list

import app.reservation.DeleteConversationConfiguration
import io.reactivex.functions.Function

internal class PositionToKeyMapper(private val adapter: ConversationAdapter): Function<Int, DeleteConversationConfiguration> {
    override fun apply(position: Int): DeleteConversationConfiguration {
        val item = adapter.getItem(position)
        // A missing item or product falls back to 0L for the matching id, so a null item yields
        // yachtId 0 and conversationId 0.
        return DeleteConversationConfiguration(yachtId = item?.product?.id ?: 0L, conversationId = item?.conversationId ?: 0L)
    }
}
