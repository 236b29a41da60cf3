/*
 * Keeps a reference to a ConversationRepository and defines nothing else.
 */
package app.reservation

class PostMessageUseCase(val conversationRepository: ConversationRepository)
