/*
 * Receives a Single's outcome as a result-or-error pair and turns it into a sign-up state.
 */
package app.account

import app.data.api.UserProfile
import io.reactivex.functions.BiConsumer

class SignUpResultHandler<T1, T2>(viewModel: SignUpViewModel) : BiConsumer<T1, T2> {
    val viewModel: SignUpViewModel
    init {
        this.viewModel = viewModel
    }

    override fun accept(result: T1, error: T2) {
        val user = result as UserProfile?
        val throwable = error as Throwable?
        if (user != null) {
            // Both session holders get the user before SuccessState is published, so observers
            // handling success see an active session.
            this.viewModel.thirdPartyUserAuthenticator.login(user)
            this.viewModel.authenticatorManager.setSession(user)
            this.viewModel.stateSubject.setValue(SignUpViewModel.SignUpState.SuccessState(user))
        }

        // The two checks are independent, but a Single delivers only one of the two as non-null.
        if (throwable != null) {
            this.viewModel.stateSubject.setValue(SignUpViewModel.SignUpState.ErrorState(this.viewModel.failureHandler.toFailure(throwable)))
        }
    }
}
