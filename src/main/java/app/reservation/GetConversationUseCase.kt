/*
 * Wraps a ConversationRepository; the class adds no behaviour beyond holding it.
 */
package app.reservation

class GetConversationUseCase(val conversationRepository: ConversationRepository)
