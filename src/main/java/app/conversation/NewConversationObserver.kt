/*
 * Logs an analytics event each time a new conversation is created, using the emitted opportunity
 * id.
 */
package app.conversation

import androidx.lifecycle.Observer
import app.util.ViewUtils
import com.facebook.appevents.AppEventsLogger
import com.telbetro.conversation.ConversationScreen

class NewConversationObserver(val screen: ConversationScreen) : Observer<Long> {

    override fun onChanged(opportunityId: Long) {
        AppEventsLogger.newLogger(screen).logEvent("Contact")

        // The id is sent as a string under "copper_opportunity_id".
        screen.trackEvent(
                eventName = "Create_New_Conversation",
                valueMap = mapOf(
                        "copper_opportunity_id" to opportunityId.toString()
                ))
    }
}
