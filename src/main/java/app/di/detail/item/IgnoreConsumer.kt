/*
 * Consumer that discards every item, for streams run only for their side effects.
 */
package app.di.detail.item

import io.reactivex.functions.Consumer

object IgnoreConsumer : Consumer<Any> {
    override fun accept(p: Any) {
    }
}
