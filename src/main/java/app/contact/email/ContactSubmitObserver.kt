/*
 * Reports the outcome of a contact form submission, only while a view is attached: loading is
 * hidden either way, then either success or the mapped error message is shown.
 */
package app.contact.email

import io.reactivex.observers.DisposableSingleObserver

class ContactSubmitObserver(
    val presenter: ContactEmailPresenter
) : DisposableSingleObserver<Any>() {

    override fun onError(e: Throwable) {
        presenter.view?.apply {
            hideLoading()
            val message = presenter.netWorkErrorHandler.getMessageForError(e)
            showError(message)
        }
    }

    override fun onSuccess(t: Any) {
        presenter.view?.apply {
            hideLoading()
            showSuccess()
        }
    }
}
