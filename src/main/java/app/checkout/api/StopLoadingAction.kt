/*
 * Clears the loading flag on the main thread by setting value directly.
 */
package app.checkout.api

import io.reactivex.functions.Action

class StopLoadingAction(val viewModel: PaymentViewModel): Action {
    override fun run() {
        viewModel.state.value = PaymentState.ShowLoading(false)
    }
}
