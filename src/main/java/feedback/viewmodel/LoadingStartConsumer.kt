/*
 * Turns loading on in a FeedbackViewModel when a stream is subscribed and ignores the Disposable
 * it receives.
 */
package feedback.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingStartConsumer(private val viewModel: FeedbackViewModel) : Consumer<Disposable?> {
    override fun accept(t: Disposable?) {
        viewModel.setLoading(true)
    }
}
