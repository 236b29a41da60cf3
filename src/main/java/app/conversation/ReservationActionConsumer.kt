package app.conversation

import app.booking.events.EntryKey
import com.telbetro.conversation.ConversationScreen
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Receives the confirmed answer of the reservation dialog and runs the action that
 * ReservationActionMapper kept in ref.
 */
class ReservationActionConsumer(
    private val screen: ConversationScreen,
    private val ref: Ref.ObjectRef<EntryKey?>
) : Consumer<Int> {

    override fun accept(answer: Int) {
        ref.element?.let { screen.viewModel.handleReservationAction(it) }
    }
}
