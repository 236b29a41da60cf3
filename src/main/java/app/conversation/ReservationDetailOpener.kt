package app.conversation

import app.booking.events.EntryKey
import com.telbetro.conversation.ConversationScreen
import com.telbetro.reservations.detail.ReservationDetailScreen
import io.reactivex.functions.Consumer

/** Opens the reservation a message's "see details" action names. */
class ReservationDetailOpener(private val screen: ConversationScreen) : Consumer<EntryKey> {

    override fun accept(key: EntryKey) {
        ReservationDetailScreen.start(screen, key.timestamp, true)
    }
}
