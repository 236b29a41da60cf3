/*
 * Enables the sign-in button when the emitted flag is true and disables it otherwise, looking the
 * button up again on each emission.
 */
package app.login.email

import app.base.ResourceIds
import com.telbetro.login.email.EmailLoginScreen
import com.telbetro.android.design.widgets.progressbutton.ProgressButton as LoadingButton
import io.reactivex.functions.Consumer

class SignInButtonEnabler(private val screen: EmailLoginScreen) : Consumer<Boolean> {
  override fun accept(emailEntered: Boolean?) {
    val loadingButton = screen.findViewById<LoadingButton>(ResourceIds.sign_in)
    loadingButton.isEnabled = emailEntered!!
  }
}
