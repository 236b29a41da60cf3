/*
 * Sets ShowLoading(false) when run. It assigns value directly, so it needs the main thread.
 */
package app.checkout.model

import io.reactivex.functions.Action

class LoadingStopAction(private val viewModel: CheckoutViewModel) : Action {

    override fun run() {
        viewModel.mutableState.value = CheckoutViewState.ShowLoading(false)
    }

}
