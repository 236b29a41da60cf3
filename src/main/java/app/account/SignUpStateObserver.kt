/*
 * Renders the sign-up state stream on the screen's sign-up button and, on success, leaves for
 * email confirmation. LoadingState toggles the button spinner, and ErrorState shows a message on
 * the button. SuccessState stops loading, records the user id and signup events, then opens the
 * confirmation screen. Each branch finds the button again by ResourceIds.sign_up_button, so it
 * needs the screen's layout to be inflated.
 */
package app.account

import androidx.lifecycle.Observer
import com.facebook.appevents.AppEventsLogger
import app.base.ResourceIds
import app.api.failure.ApiResult
import com.onesignal.OneSignal
import app.util.finishButtonLoading
import app.util.ViewUtils.showError as showErrorOnButton
import app.util.ViewUtils.trackEvent
import com.telbetro.R
import com.telbetro.confirm.email.ConfirmEmailScreen
import com.telbetro.signup.SignUpScreen
import com.telbetro.widgets.LoadingButton

class SignUpStateObserver<T>(screen: SignUpScreen) : Observer<T> {
    val screen: SignUpScreen
    init {
        this.screen = screen
    }

    override fun onChanged(state: T) {
        // A null state or an unknown subclass matches no branch and changes nothing.
        val signUpState = state as SignUpViewModel.SignUpState?
        if (signUpState is SignUpViewModel.SignUpState.LoadingState) {
            if (signUpState.isLoading) {
                this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button).startLoading()
            } else {
                this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button).stopLoading()
            }
        } else if (signUpState is SignUpViewModel.SignUpState.ErrorState) {
            val failure = signUpState.failure
            // Each ApiResult subtype chooses its message: NoConnection and the two error kinds use
            // string resources. Any other failure type shows nothing.
            if (failure is ApiResult.NoConnection) {
                showErrorOnButton(this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button), this.screen.getString(R.string.no_connection), this.screen.getAssets())
            } else if (failure is ApiResult.ApiFailure) {
                // Only ApiFailure shows the server's own message, and only this call passes the
                // extra 0 argument.
                showErrorOnButton(this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button), failure.message, this.screen.getAssets(), 0)
            } else if (failure is ApiResult.UnknownError) {
                showErrorOnButton(this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button), this.screen.getString(R.string.try_again_later), this.screen.getAssets())
            } else if (failure is ApiResult.ServerError) {
                showErrorOnButton(this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button), this.screen.getString(R.string.try_again_later), this.screen.getAssets())
            }
        } else if (signUpState is SignUpViewModel.SignUpState.SuccessState) {
            // Loading is finished before navigation, so the button is not left spinning behind the
            // next screen.
            finishButtonLoading(this.screen, this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button))
            val user = signUpState.user
            OneSignal.setExternalUserId(user.id.toString(), null, null)
            // The Facebook logger gets the name with spaces, "Email Signup", while trackEvent
            // below gets the underscored "Email_Signup".
            AppEventsLogger.newLogger(this.screen).logEvent("Email_Signup".replace("_", " "))
            trackEvent(this.screen, "Email_Signup")
            // The user id and true go into ConfirmEmailScreen's intent, and 3409 is the request
            // code for the returned result.
            this.screen.startActivityForResult(ConfirmEmailScreen.createIntent(this.screen, user.id, true), 3409)
        }
    }
}
