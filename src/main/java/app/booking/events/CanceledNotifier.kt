package app.booking.events

import app.reservation.ReservationAndConversationBundle
import io.reactivex.functions.Function

class CanceledNotifier<T, R>(
    val repositories: RepositoryBundle,
    val template: ReservationAndConversationBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always opens the template's conversation with status "canceled".
        return repositories.conversations.createConversation(
            template.conversationId,
            "canceled"
        ) as R
    }
}
