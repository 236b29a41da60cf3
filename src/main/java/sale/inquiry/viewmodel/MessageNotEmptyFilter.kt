/*
 * Passes a message only when it has at least one character, so whitespace alone counts as
 * non-empty.
 */
package sale.inquiry.viewmodel

import io.reactivex.functions.Function

internal object MessageNotEmptyFilter : Function<String, Boolean> {
    override fun apply(message: String): Boolean {
        return message.length > 0
    }
}
