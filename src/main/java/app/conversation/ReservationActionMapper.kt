/*
 * Maps a selected entry to a yes/no confirmation dialog stream for the conversation screen. The
 * selected entry is saved into the shared ref first, so that later stages can read which entry was
 * confirmed.
 */
package app.conversation

import app.booking.events.EntryKey
import app.list.touch.ConfirmDialogFactory
import com.telbetro.R
import com.telbetro.conversation.ConversationScreen
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class ReservationActionMapper(private val screen: ConversationScreen, private val ref: Ref.ObjectRef<EntryKey?>): Function<EntryKey, Observable<Int>> {

    override fun apply(dialogItem: EntryKey): Observable<Int> {
        // The entry is stored before the dialog opens, so it is set by the time the user answers.
        ref.element = dialogItem
        // The title text is derived from the entry's reservation action.
        val action = dialogItem.reservationAction
        return ConfirmDialogFactory.createDialogSingle(
                screen,
                ConversationScreen.getConfirmationTitle(screen, action),
                null,
                screen.getString(R.string.yes),
                screen.getString(R.string.no)).q()
    }

}
