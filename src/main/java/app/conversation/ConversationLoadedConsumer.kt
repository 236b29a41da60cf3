package app.conversation

import io.reactivex.functions.Action

/**
 * Runs once the first message has created the conversation, and loads it into the screen.
 */
class ConversationLoadedConsumer(private val viewModel: ConversationViewModel) : Action {

    override fun run() {
        viewModel.loadConversation()
    }
}
