/*
 * When a conversation delete succeeds, this reloads the first page of the list's data source.
 */
package app.conversations.ui

import io.reactivex.functions.Action

class ConversationRefreshAction(private val viewModel: ConversationsViewModel) : Action {
    override fun run() {
        viewModel.dataSource.loadInitial()
    }
}
