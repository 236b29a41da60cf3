/*
 * Internal holder of a ConversationRepository, visible only inside its module.
 */
package app.reservation

internal class DeleteConversationUseCase(val repository: ConversationRepository)
