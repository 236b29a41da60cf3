/*
 * Receives the result of a code resend and, only while a view is attached, shows the returned
 * message on success or the mapped network error on failure.
 */
package app.confirm.data

import io.reactivex.observers.DisposableSingleObserver

class ResendPinObserver(val presenter: SubmitCodePresenter)
    : DisposableSingleObserver<String>() {

    override fun onSuccess(successMessage: String) {
        presenter.view?.showSuccess(successMessage)
    }

    override fun onError(e: Throwable) {
        presenter.view?.apply {
            val errorMsg = presenter.netWorkErrorHandler.toUserMessage(e)
            showNetworkError(errorMsg)
        }
    }
}
