/*
 * Single observer that ignores both success and error, for fire-and-forget use-case calls.
 */
package e.a.location

import io.reactivex.observers.DisposableSingleObserver

class NoOpObserver : DisposableSingleObserver<Any>() {

    override fun onSuccess(t: Any) {
    }

    override fun onError(throwable: Throwable) {
    }
}
