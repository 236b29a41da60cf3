/*
 * Shows a failed account update to the user as the error mapper's message.
 */
package app.login.update

import io.reactivex.functions.Consumer

internal class UpdateErrorConsumer(private val presenter: UpdateRequestConsumer) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    presenter.view.showError(presenter.presenter.netWorkErrorHandler.toUserMessage(e))
  }
}
