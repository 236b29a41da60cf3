/*
 * Holds a conversation repository and declares no operations of its own.
 */
package app.reservation

class CreateConversationUseCase(val conversationRepository: ConversationRepository)
