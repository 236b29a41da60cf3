package app.booking.events

import app.reservation.ReservationAndConversationBundle
import io.reactivex.functions.Function

class CanceledNotifier<T, R>(
    val repositories: RepositoryBundle,
    val template: ReservationAndConversationBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always posts the status "canceled" to the template's conversation.
        return repositories.conversations.postMessage(app.reservation.SendMessageConfiguration(
            template.conversationId,
            "canceled"
        )).ignoreElement() as R
    }
}
