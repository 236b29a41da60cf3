package app.reservation

/** Interactor to fetch a conversation */
class FetchConversationInteractor(
  val conversationRepository: ConversationRepository
)
