/*
 * Used as a doFinally action, it sets LoadingState(false) when the sign-up request ends or is
 * disposed.
 */
package app.account

import io.reactivex.functions.Action

class SignUpFinishAction(viewModel: SignUpViewModel) : Action {
    val viewModel: SignUpViewModel
    init {
        this.viewModel = viewModel
    }

    override fun run() {
        this.viewModel.stateSubject.setValue(SignUpViewModel.SignUpState.LoadingState(false))
    }
}
