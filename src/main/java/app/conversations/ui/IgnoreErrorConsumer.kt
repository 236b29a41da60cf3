/*
 * Accepts any error and does nothing, so a failed subscription ends quietly.
 */
package app.conversations.ui

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
