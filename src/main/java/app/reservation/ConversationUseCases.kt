/*
 * Groups four conversation use cases so callers receive them through one dependency.
 */
package app.reservation

class ConversationUseCases(
        val getConversationUseCase: GetConversationUseCase,
        val fetchConversationInteractor: FetchConversationInteractor,
        val postMessageUseCase: PostMessageUseCase,
        val createConversationUseCase: CreateConversationUseCase)
