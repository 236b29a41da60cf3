/*
 * Subscribes to a String Single and does nothing on success or on error.
 */
package app.data.factory

import io.reactivex.observers.DisposableSingleObserver

class IgnoringStringObserverCopy : DisposableSingleObserver<String>() {
    override fun onSuccess(s: String) {

    }

    override fun onError(e: Throwable) {

    }

}
