/*
 * Receives the single result of a send-number request. In both outcomes it stops loading on the
 * presenter's current view, then shows either a mapped error message or the sent number.
 */
package app.confirm.domain

import app.data.search.SearchResult
import io.reactivex.observers.DisposableSingleObserver

class SendNumberSubscriber(private val presenter: SendNumberPresenter) : DisposableSingleObserver<SearchResult>() {
    override fun onError(e: Throwable) {
        val view = presenter.view

        view?.hideLoading()
        presenter.view?.showError(presenter.netWorkErrorHandler.toUserMessage(e))
    }

    override fun onSuccess(phone: SearchResult) {
        presenter.view?.hideLoading()
        presenter.view?.onNumberSent(phone)
    }
}
