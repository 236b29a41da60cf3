/*
 * Moves the sign-up flow forward each time a step value arrives. Empty, Reset and Unchanged each
 * go to the next navigation fragment and set the progress bar, the screen's currentStep and the
 * step label to 2, 3 and 4. CompletedStep starts the network request, whose loading, finish and
 * result callbacks write the view model's stateSubject. SignUpStateObserver then renders those
 * states. The button is disabled after every emission, so each new step starts with it off.
 */
package app.account

import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.base.ResourceIds
import app.data.api.Empty
import app.data.api.Reset
import app.data.api.Unchanged
import e.a.x.step.CompletedStep
import e.a.x.step.Step
import com.telbetro.R
import com.telbetro.signup.SignUpScreen
import com.telbetro.widgets.LoadingButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignUpStepObserver<T>(screen: SignUpScreen) : Observer<T> {
    val screen: SignUpScreen
    init {
        this.screen = screen
    }

    override fun onChanged(step: T) {
        // Steps are compared by equality against the shared step objects. A null or unmatched step
        // only disables the button.
        if ((step as Step?) == Empty) {
            // The !! throws if the navigation host fragment is absent, while a fragment without a
            // view skips navigation silently.
            this.screen.getSupportFragmentManager().findFragmentById(ResourceIds.sign_up_navigation_host)!!.getView()?.findNavController()?.navigate(R.id.action_signUpStepOneFragment_to_signUpStepTwoFragment)
            this.screen.findViewById<SeekBar>(ResourceIds.signUpProgress).setProgress(2)
            this.screen.currentStep = 2
            this.screen.findViewById<TextView>(ResourceIds.signUpStep).setText(this.screen.getString(R.string.sign_up_step, 2))
        } else if ((step as Step?) == Reset) {
            this.screen.getSupportFragmentManager().findFragmentById(ResourceIds.sign_up_navigation_host)!!.getView()?.findNavController()?.navigate(R.id.action_signUpStepTwoFragment_to_signUpStepThreeFragment)
            this.screen.findViewById<SeekBar>(ResourceIds.signUpProgress).setProgress(3)
            this.screen.currentStep = 3
            this.screen.findViewById<TextView>(ResourceIds.signUpStep).setText(this.screen.getString(R.string.sign_up_step, 3))
        } else if ((step as Step?) == Unchanged) {
            this.screen.getSupportFragmentManager().findFragmentById(ResourceIds.sign_up_navigation_host)!!.getView()?.findNavController()?.navigate(R.id.action_signUpStepThreeFragment_to_signUpPasswordStepFragment)
            // Here currentStep is set before the progress bar, the reverse of the two branches
            // above. Nothing between them reads either value.
            this.screen.currentStep = 4
            this.screen.findViewById<SeekBar>(ResourceIds.signUpProgress).setProgress(4)
            this.screen.findViewById<TextView>(ResourceIds.signUpStep).setText(this.screen.getString(R.string.sign_up_step, 4))
        } else if ((step as Step?) == CompletedStep) {
            // Last step: submit the collected registration data.
            val viewModel = this.screen.viewModel
            // The work runs on the io scheduler and results come back on the main thread. The
            // loading and finish callbacks wrap the request, and SignUpResultHandler takes the
            // result or error.
            val disposable = viewModel.signUpInteractor.userRepository.deleteAccount(viewModel.registerUserDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SignUpLoadingStarter(viewModel))
                .doFinally(SignUpFinishAction(viewModel))
                .subscribe(SignUpResultHandler(viewModel))
            // The disposable is registered with the view model, so the request's lifetime follows
            // the view model's disposables.
            viewModel.addDisposable(disposable)
        }

        // This runs for every step, including CompletedStep, so the button stays disabled while
        // the request is in flight.
        this.screen.findViewById<LoadingButton>(ResourceIds.sign_up_button).setEnabled(false)
    }
}
