package app.confirm.data

import x0.d.d0.a

/**
 * Unlike verification, resending never touches the loading indicator. Errors go to the
 * network-error display.
 */
class ResendPinObserver(val presenter: SubmitCodePresenter)
    : a<String>() {

    override fun c(successMessage: String) {
        presenter.view?.showSuccess(successMessage)
    }

    override fun b(e: Throwable) {
        presenter.view?.apply {
            val errorMsg = presenter.netWorkErrorHandler.getMessageForError(e)
            showNetworkError(errorMsg)
        }
    }
}
