/*
 * Posts a null result message when there is no error, and otherwise posts the view model's error
 * text for the throwable.
 */
package feedback.viewmodel

import io.reactivex.functions.BiConsumer

internal class SendResultObserver(private val viewModel: FeedbackViewModel) : BiConsumer<Unit?, Throwable?> {

    override fun accept(t: Unit?, throwable: Throwable?) {
        viewModel.resultMessage.postValue(throwable?.let { viewModel.getErrorMessage(it) })
    }
}
