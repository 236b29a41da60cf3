/*
 * Turns the FeedbackViewModel's loading off when the Action runs.
 */
package feedback.viewmodel

import io.reactivex.functions.Action

internal class LoadingStopAction(private val viewModel: FeedbackViewModel) : Action {
    override fun run() {
        viewModel.setLoading(false)
    }
}
