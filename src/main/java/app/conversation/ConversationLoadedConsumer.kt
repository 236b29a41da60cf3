package app.conversation

import app.reservation.Conversation
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Hands the conversation the first message created to the screen (as an Action, reloads it after
 * a later message).
 */
class ConversationLoadedConsumer(private val viewModel: ConversationViewModel) : Action, Consumer<Conversation> {

    override fun run() {
        viewModel.loadConversation()
    }

    override fun accept(conversation: Conversation) {
        viewModel.onConversationLoaded(conversation)
    }
}
