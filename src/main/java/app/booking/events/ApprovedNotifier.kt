package app.booking.events

import app.reservation.ReservationAndConversationBundle
import io.reactivex.functions.Function

class ApprovedNotifier<T, R>(
    val repositories: RepositoryHolder,
    val template: ReservationAndConversationBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always opens the template's conversation with status "approved".
        return repositories.conversations.createConversation(
            template.conversationId,
            "approved"
        ) as R
    }
}
