package app.contact.email

import x0.d.d0.a

/**
 * The loading indicator is hidden on both outcomes. The success value itself is ignored.
 */
class ContactSubmitObserver(
    val presenter: ContactEmailPresenter
) : a<Any>() {

    override fun b(e: Throwable) {
        presenter.view?.apply {
            hideLoading()
            val message = presenter.netWorkErrorHandler.getMessageForError(e)
            showError(message)
        }
    }

    override fun c(t: Any) {
        presenter.view?.apply {
            hideLoading()
            showSuccess()
        }
    }
}
