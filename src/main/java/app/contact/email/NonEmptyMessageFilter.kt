/*
 * Maps a message to true when it has at least one character.
 */
package app.contact.email

import io.reactivex.functions.Function

object NonEmptyMessageFilter : Function<String, Boolean> {
    override fun apply(message: String) = message.isNotEmpty()
}
