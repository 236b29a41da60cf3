package app.reservation

import io.reactivex.Completable

/** Deletes one conversation through the conversation repository. */
class DeleteConversationInteractor(val repository: ConversationRepository) {

    fun delete(configuration: DeleteConversationConfiguration): Completable =
        repository.deleteConversation(configuration)
}
