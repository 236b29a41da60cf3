/*
 * Reduces a remove-favorite response to its first message string.
 */
package app.favorite

import app.di2.MessagesBody
import io.reactivex.functions.Function

object RemoveFavoriteMessageMapper : Function<MessagesBody, String> {

  override fun apply(messagesWrapper: MessagesBody) = messagesWrapper.messages[0]
}
