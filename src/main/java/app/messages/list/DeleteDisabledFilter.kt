/*
 * Lets a position through only while the adapter's deleteEnabled is false; the position itself is
 * never read.
 */
package app.messages.list

import io.reactivex.functions.Predicate

internal class DeleteDisabledFilter(private val adapter: ConversationAdapter) : Predicate<Int> {
    override fun test(position: Int): Boolean {
        return !adapter.deleteEnabled
    }
}
