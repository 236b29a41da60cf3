package app.contact.email

import x0.d.b0.j

/**
 * An empty message is rejected, but whitespace-only text still passes.
 */
object NonEmptyMessageFilter : j<String, Boolean> {
    override fun apply(message: String) = message.isNotEmpty()
}
