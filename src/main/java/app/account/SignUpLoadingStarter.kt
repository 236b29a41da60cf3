/*
 * Used as a doOnSubscribe callback, it publishes LoadingState(true); the subscription it receives
 * is ignored.
 */
package app.account

import io.reactivex.functions.Consumer

class SignUpLoadingStarter<T>(viewModel: SignUpViewModel) : Consumer<T> {
    val viewModel: SignUpViewModel
    init {
        this.viewModel = viewModel
    }

    override fun accept(disposable: T) {
        this.viewModel.stateSubject.setValue(SignUpViewModel.SignUpState.LoadingState(true))
    }
}
