/*
 * Treats a failed split guest lookup like an empty result and tells the view there are no split
 * payments.
 */
package app.login.email

import io.reactivex.functions.Consumer

class LoginErrorHandler<T>(private val observer: SignInObserver) : Consumer<T> {
  override fun accept(value: T) {
    val e = value as Throwable
    observer.presenter.netWorkErrorHandler.toUserMessage(e)
    observer.presenter.view?.onSplitPaymentsEmpty()
  }

}
