/*
 * Enables the save button only when the emitted flag is true; false or null disables it.
 */
package app.login.update

import io.reactivex.functions.Consumer

class ValidationResultConsumer(private val presenter: SocialLoginUpdateView) : Consumer<Boolean> {
  override fun accept(t: Boolean?) {
    if (t == true) {
      presenter.enableSaveButton()
    } else {
      presenter.disableSaveButton()
    }
  }
}
