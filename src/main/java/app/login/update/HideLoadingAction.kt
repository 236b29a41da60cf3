/*
 * Hides the update view's loading when the request ends, whether it succeeds or fails.
 */
package app.login.update

import io.reactivex.functions.Action

internal class HideLoadingAction(private val presenter: UpdateRequestConsumer) : Action {
  override fun run() {
    presenter.view.hideLoading()
  }
}
