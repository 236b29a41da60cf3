package app.confirm.data

import app.data.search.SearchResult
import x0.d.d0.a

/**
 * Both outcomes hide the loading indicator first. With no view attached, neither does anything.
 */
class VerifyCodeObserver(val presenter: SubmitCodePresenter)
    : a<SearchResult>() {

    override fun c(phone: SearchResult) {
        presenter.view?.hideLoading()
        presenter.view?.navigateAfterVerify()
    }

    override fun b(e: Throwable) {
        presenter.view?.hideLoading()
        presenter.view?.apply {
            val errorMsg = presenter.netWorkErrorHandler.getMessageForError(e)
            showError(errorMsg)
        }
    }
}
