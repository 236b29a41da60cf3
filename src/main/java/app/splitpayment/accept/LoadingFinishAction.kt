/*
 * Clears the view model's loading flag when run.
 */
package app.splitpayment.accept

import io.reactivex.functions.Action

class LoadingFinishAction(private val viewModel: AcceptSplitViewModel)
    : Action {
    override fun run() {
        viewModel.setLoading(false)
    }
}
