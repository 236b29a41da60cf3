/*
 * Pairs a conversation id with the text of a message.
 */
package app.reservation

data class SendMessageConfiguration(
    val conversationId: Long,
    val messageBody: String
)
