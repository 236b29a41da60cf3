package app.booking.events

import app.reservation.ReservationAndConversationBundle
import io.reactivex.functions.Function

class DeclinedNotifier<T, R>(
    val repositories: QueryRepositories,
    val template: ReservationAndConversationBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always posts the status "declined" to the template's conversation.
        return repositories.conversations.postMessage(app.reservation.SendMessageConfiguration(
            template.conversationId,
            "declined"
        )).ignoreElement() as R
    }
}
