package app.booking.events

import app.reservation.ReservationAndConversationBundle
import x0.d.b0.j

class ApprovedNotifier<T, R>(
    val repositories: RepositoryHolder,
    val template: ReservationAndConversationBundle
) : j<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always opens the template's conversation with status "approved".
        return repositories.conversations.createConversation(
            template.conversationId,
            "approved"
        ) as R
    }
}
