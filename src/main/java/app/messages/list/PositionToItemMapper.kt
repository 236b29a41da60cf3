package app.messages.list

import app.reservation.Conversation
import x0.d.b0.j

internal class PositionToItemMapper(private val adapter: ConversationAdapter): j<Int, Conversation?> {
    /**
     * Hands back the adapter's item for that position, and the result can be null.
     */
    override fun apply(position: Int): Conversation? {
        return adapter.c(position)
    }
}
