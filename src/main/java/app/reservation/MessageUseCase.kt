/*
 * Holds a MessageRepository; the class itself declares no operations.
 */
package app.reservation

class MessageUseCase(val messageRepository: MessageRepository)
