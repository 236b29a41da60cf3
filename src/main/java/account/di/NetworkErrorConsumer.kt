/*
 * Maps an upload-progress error to a message with the presenter's error mapper and shows it on the
 * view captured at attach.
 */
package account.di

import io.reactivex.functions.Consumer

class NetworkErrorConsumer(private val presenter: AccountEditPresenter, private val view: AccountEditView) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        view.showError(presenter.netWorkErrorHandler.getMessageForError(value))
    }
}
