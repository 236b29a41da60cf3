/*
 * Mirrors each Boolean a LiveData emits onto the enabled flag of the sign-up LoadingButton on the
 * given screen.
 */
package app.account

import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.signup.SignUpScreen
import com.telbetro.widgets.LoadingButton

class SignUpButtonEnabledObserver<T>(screen: SignUpScreen) : Observer<T> {
    val screen: SignUpScreen
    init {
        this.screen = screen
    }

    override fun onChanged(buttonEnabled: T) {
        // The value is cast to Boolean, so a null or non-Boolean emission throws here.
        this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button).setEnabled(buttonEnabled as Boolean)
    }
}
