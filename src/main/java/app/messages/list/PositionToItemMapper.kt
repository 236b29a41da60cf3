/*
 * Maps a list position to its conversation through the adapter's getItem, passing on whatever that
 * returns, including null.
 */
package app.messages.list

import app.reservation.Conversation
import io.reactivex.functions.Function

internal class PositionToItemMapper(private val adapter: ConversationAdapter): Function<Int, Conversation?> {
    override fun apply(position: Int): Conversation? {
        return adapter.getItem(position)
    }
}
