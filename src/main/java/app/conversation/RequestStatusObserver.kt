/*
 * Reacts to the result of a request status change by reloading the conversation and showing a
 * matching message in the input field.
 */
package app.conversation

import androidx.lifecycle.Observer
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.conversation.ConversationScreen
import com.telbetro.widgets.typeface.AvenirEditText
import app.base.ResourceIds

class RequestStatusObserver(val screen: ConversationScreen) : Observer<String?> {

    override fun onChanged(requestStatus: String?) {
        // Only "approve" and "decline" have their own text; any other value, including null, shows
        // the cancelled message.
        val message = when (requestStatus) {
            "approve" -> {
                screen.getString(R.string.request_approved_message)
            }
            "decline" -> {
                screen.getString(R.string.request_declined_message)
            }
            else -> screen.getString(R.string.request_canceled_message)
        }
        // The conversation is reloaded so that its messages and status reflect the change.
        screen.viewModel.loadConversation()
        ViewUtils.setText(screen.findViewById<AvenirEditText>(ResourceIds.conversation_chat_text), message)
    }
}
