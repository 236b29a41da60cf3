/*
 * After a successful update, stores the returned user as the session and closes the screen with a
 * result.
 */
package app.login.update

import app.data.api.UserProfile
import io.reactivex.functions.Consumer

internal class UpdateSuccessConsumer(private val presenter: UpdateRequestConsumer) : Consumer<UserProfile> {
  override fun accept(user: UserProfile) {
    presenter.presenter.authenticatorManager.setSession(user)
    presenter.view.finishWithResult()
  }
}
