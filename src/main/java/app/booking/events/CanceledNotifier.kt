package app.booking.events

import app.reservation.ReservationAndConversationBundle
import x0.d.b0.j

class CanceledNotifier<T, R>(
    val repositories: RepositoryBundle,
    val template: ReservationAndConversationBundle
) : j<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always opens the template's conversation with status "canceled".
        return repositories.conversations.createConversation(
            template.conversationId,
            "canceled"
        ) as R
    }
}
