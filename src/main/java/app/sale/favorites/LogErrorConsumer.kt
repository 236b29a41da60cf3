/*
 * Error consumer that logs the throwable through Timber at error level.
 */
package app.sale.favorites

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Timber.e(error)
    }
}
