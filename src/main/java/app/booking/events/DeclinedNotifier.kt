package app.booking.events

import app.reservation.ReservationAndConversationBundle
import io.reactivex.functions.Function

class DeclinedNotifier<T, R>(
    val repositories: QueryRepositories,
    val template: ReservationAndConversationBundle
) : Function<T, R> {

    override fun apply(t: T): R {
        // Ignores t and always opens the template's conversation with status "declined".
        return repositories.conversations.createConversation(
            template.conversationId,
            "declined"
        ) as R
    }
}
