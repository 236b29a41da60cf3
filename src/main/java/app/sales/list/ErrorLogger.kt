/*
 * Sends each throwable handed to this RxJava consumer to Timber's error log.
 */
package app.sales.list

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
