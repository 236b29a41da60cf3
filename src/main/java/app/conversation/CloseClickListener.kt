/*
 * Closes the conversation screen when the attached view is clicked.
 */
package app.conversation

import android.view.View
import com.telbetro.conversation.ConversationScreen

class CloseClickListener(private val screen: ConversationScreen) : View.OnClickListener {

    override fun onClick(v: View) {
        screen.finish()
    }

}
