/*
 * Clears the chat input and scrolls the message list to its last item. It is run after a delay
 * from ConversationStateObserver.
 */
package app.conversation

import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import com.telbetro.widgets.typeface.AvenirEditText

class ScrollToBottomRunnable(private val observer: ConversationStateObserver) : Runnable {

    override fun run() {
        observer.screen.findViewById<AvenirEditText>(ResourceIds.conversation_chat_text).setText("")
        val list = observer.screen.findViewById<RecyclerView>(ResourceIds.messages_recycler)
        // The target is the last index; for example, with 10 messages it scrolls to position 9.
        list.scrollToPosition(observer.screen.adapter.itemCount - 1)
    }
}
