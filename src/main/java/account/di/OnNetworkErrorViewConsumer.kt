/*
 * Looks up the view when the error arrives, so it throws if the view was detached by then; the
 * message text comes from the error mapper.
 */
package account.di

import io.reactivex.functions.Consumer

class OnNetworkErrorViewConsumer(private val presenter: AccountEditPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val view = presenter.getView()!!
        val errorMessage = presenter.netWorkErrorHandler.getMessageForError(error)
        view.showError(errorMessage)
    }
}
