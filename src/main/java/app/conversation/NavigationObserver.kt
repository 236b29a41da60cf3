/*
 * Routes each conversation navigation action to the matching screen. These are yacht detail by
 * slug, reservation detail by id, or contact details by owner data.
 */
package app.conversation

import androidx.lifecycle.Observer
import app.conversations.ui.ConversationAction
import com.telbetro.contact_details.ContactDetailsScreen
import com.telbetro.conversation.ConversationScreen
import com.telbetro.reservations.detail.ReservationDetailScreen

class NavigationObserver(val screen: ConversationScreen) : Observer<ConversationAction> {

    override fun onChanged(navigate: ConversationAction?) {
        when (navigate) {
            is ConversationAction.Yacht -> {
                ConversationScreen.openYachtDetail(screen, navigate.yachtSlug)
            }
            is ConversationAction.CharterDetail -> {
                // The third argument is passed as true to the launcher.
                ReservationDetailScreen.launcher.start(screen, navigate.reservationId, true)
            }
            is ConversationAction.OwnerDetails -> {
                ContactDetailsScreen.start(screen, navigate.contactDetails)
            }
            else -> {}
        }
    }
}
