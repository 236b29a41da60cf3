/*
 * Handles the result of code verification, only while a view is attached: loading is hidden in
 * both outcomes, then success moves on after verification and failure shows the mapped error
 * message.
 */
package app.confirm.data

import app.data.search.SearchResult
import io.reactivex.observers.DisposableSingleObserver

class VerifyCodeObserver(val presenter: SubmitCodePresenter)
    : DisposableSingleObserver<SearchResult>() {

    override fun onSuccess(phone: SearchResult) {
        presenter.view?.hideLoading()
        presenter.view?.navigateAfterVerify()
    }

    override fun onError(e: Throwable) {
        presenter.view?.hideLoading()
        presenter.view?.apply {
            val errorMsg = presenter.netWorkErrorHandler.toUserMessage(e)
            showError(errorMsg)
        }
    }
}
