/*
 * Shows or hides the conversation loader from a boolean stream.
 */
package app.conversation

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.conversation.ConversationScreen

class LoadingObserver(val screen: ConversationScreen) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        // GONE removes the bar from the layout instead of just hiding it.
        screen.findViewById<ProgressBar>(ResourceIds.conversation_loader).visibility = if(isLoading) View.VISIBLE else View.GONE
    }
}
