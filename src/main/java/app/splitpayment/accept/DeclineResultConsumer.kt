/*
 * Turns the decline request's result into a DeclineSplitState. A response string gives a
 * successful state with it, and an error gives a failed state with the mapped message.
 */
package app.splitpayment.accept

import io.reactivex.functions.BiConsumer

class DeclineResultConsumer(private val viewModel: AcceptSplitViewModel)
    : BiConsumer<String?, Throwable?> {
    override fun accept(declineResponse: String?, throwable: Throwable?) {
        declineResponse?.let { message ->
            viewModel.declineState.postValue(DeclineSplitState(
                declineSuccessful = true,
                statusMessage = message
            ))
        }

        // If both arguments arrived, the failure would be posted after the success.
        throwable?.let {
            viewModel.declineState.postValue(DeclineSplitState(
                declineSuccessful = false,
                statusMessage = viewModel.getErrorMessage(it)
            ))
        }
    }
}
