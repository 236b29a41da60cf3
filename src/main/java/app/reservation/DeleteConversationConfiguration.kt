/*
 * Parameters for deleteConversation: the yacht id and the conversation id.
 */
package app.reservation

data class DeleteConversationConfiguration(val yachtId: Long, val conversationId: Long)
