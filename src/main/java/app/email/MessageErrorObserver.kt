/*
 * Passes a result to the presenter's current view. A non-null message goes to showMessage, and a
 * non-null error is mapped by failureHandler and passed to showError.
 */
package app.email

import io.reactivex.functions.BiConsumer

class MessageErrorObserver(
    private val presenter: ChangeEmailPresenter
) : BiConsumer<String?, Throwable?> {
    override fun accept(message: String?, error: Throwable?) {
        message?.let {
            presenter.view?.showMessage(it)
        }
        error?.let {
            presenter.view?.showError(presenter.failureHandler.toFailure(it))
        }
    }
}
