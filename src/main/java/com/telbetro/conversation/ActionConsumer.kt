/*
 * Handles the send button on ConversationScreen, with caseId choosing the role: 0 logs the send as
 * a "Send New Message" app event and a "Send_New_Message" analytics event, and 1 reads the chat
 * input and sends it. Every branch casts target to ConversationScreen, so it must be one.
 * ConversationScreen.onStart attaches both roles to the same send-button click stream: case 0 is
 * passed to j and case 1 is the subscriber.
 */
package com.telbetro.conversation

import android.widget.Button
import app.base.ResourceIds
import app.conversation.ConversationLoadedConsumer
import app.conversation.NoOpCompletionAction
import app.reservation.SendMessageConfiguration
import app.util.ViewUtils
import com.telbetro.widgets.typeface.AvenirEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.ErrorMessageConsumer

/**
 * Send button click handling: case 0 logs the send event, case 1 sends the typed message.
 */
class ActionConsumer<T>(val caseId: Int, val target: Any) : Consumer<T> {
    override fun accept(value: T) {
        when (caseId) {
            0 -> {
                (target as ConversationScreen).appEventsLogger.logEvent("Send_New_Message".replace("_", " "))
                ViewUtils.logEvent(target as ConversationScreen, "Send_New_Message")
            }
            1 -> {
                val viewModel = (target as ConversationScreen).viewModel
                val conversationInputText = (target as ConversationScreen).findViewById<AvenirEditText>(ResourceIds.conversation_chat_text)
                // A null editor text becomes an empty string, so a request is still built from it.
                val text = (conversationInputText.text?.toString() ?: "")
                val conversationId = viewModel.conversationId

                // A conversationId of -1 in the view model means no conversation exists yet, so
                // the text is sent with senderId to create one. Any other id posts the text to
                // that existing conversation. Both calls run on the io scheduler and are handed to
                // viewModel.addDisposable.
                if (-1L == conversationId) {
                    val coordinator = viewModel.conversationCoordinator
                    val request = SendMessageConfiguration(viewModel.senderId, text)
                    viewModel.addDisposable(
                        coordinator.createConversationUseCase.repository.createConversation(request)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                ConversationLoadedConsumer(viewModel),
                                ErrorMessageConsumer<Throwable>(0, viewModel)
                            )
                    )
                } else {
                    val coordinator = viewModel.conversationCoordinator
                    val request = SendMessageConfiguration(conversationId, text)
                    viewModel.addDisposable(
                        coordinator.postMessageUseCase.repository.postMessage(request)
                            .subscribeOn(Schedulers.io())
                            .ignoreElement()
                            .f(AndroidSchedulers.mainThread())
                            .subscribe(ConversationLoadedConsumer(viewModel), ErrorMessageConsumer<Throwable>(1, viewModel))
                    )
                }

                // The keyboard is hidden as soon as the send is started, without waiting for its
                // result.
                val sendButton = (target as ConversationScreen).findViewById<Button>(ResourceIds.conversation_send_action)
                ViewUtils.hideKeyboard(target as ConversationScreen, sendButton)
            }
            else -> throw NullPointerException()
        }
    }
}
