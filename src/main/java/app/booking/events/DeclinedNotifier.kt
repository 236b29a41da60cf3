package app.booking.events

import app.reservation.ReservationAndConversationBundle
import x0.d.b0.j

class DeclinedNotifier<T, R>(
    val repositories: QueryRepositories,
    val template: ReservationAndConversationBundle
) : j<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always opens the template's conversation with status "declined".
        return repositories.conversations.createConversation(
            template.conversationId,
            "declined"
        ) as R
    }
}
