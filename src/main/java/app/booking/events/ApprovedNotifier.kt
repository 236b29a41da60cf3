package app.booking.events

import app.reservation.ReservationAndConversationBundle
import io.reactivex.functions.Function

class ApprovedNotifier<T, R>(
    val repositories: RepositoryHolder,
    val template: ReservationAndConversationBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always posts the status "approved" to the template's conversation.
        return repositories.conversations.postMessage(app.reservation.SendMessageConfiguration(
            template.conversationId,
            "approved"
        )).ignoreElement() as R
    }
}
