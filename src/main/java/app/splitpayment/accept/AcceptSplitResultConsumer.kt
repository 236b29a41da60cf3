/*
 * Turns the accept request's result into an AcceptSplitState. A response string becomes a
 * successful state carrying it, and an error becomes a failed state with the mapped message.
 */
package app.splitpayment.accept

import io.reactivex.functions.BiConsumer

class AcceptSplitResultConsumer(private val viewModel: AcceptSplitViewModel)
    : BiConsumer<String?, Throwable?> {
    override fun accept(acceptResponse: String?, throwable: Throwable?) {
        acceptResponse?.let { message ->
            viewModel.acceptState.postValue(AcceptSplitState(
                acceptSuccessful = true,
                statusMessage = message
            ))
        }

        // Errors go through the view model's mapper so the observer can show the text as is.
        throwable?.let {
            viewModel.acceptState.postValue(AcceptSplitState(
                acceptSuccessful = false,
                statusMessage = viewModel.getErrorMessage(it)
            ))
        }
    }
}
