/*
 * Pairs a message with whether the current user sent it, which selects its row layout.
 */
package app.messages.list

import app.reservation.Message

data class MessageDecorator(
        val model: Message,
        val isFromUser: Boolean
)
