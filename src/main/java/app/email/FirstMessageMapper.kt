/*
 * Reduces an error-message body to its first message, or to an empty string when the list is null
 * or empty.
 */
package app.email

import app.di2.ErrorMessageMapper
import io.reactivex.functions.Function

object FirstMessageMapper : Function<ErrorMessageMapper.MessagesBody, String> {
    override fun apply(messagesWrapper: ErrorMessageMapper.MessagesBody): String {
        return messagesWrapper.messages?.firstOrNull() ?: ""
    }
}
