/*
 * Resets the payment view model to EmptyState for any value it receives, posting the change so it
 * can come from any thread.
 */
package app.checkout.api

import io.reactivex.functions.Consumer

class ChargeFailureConsumer<T>(val viewModel: PaymentViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.postValue(PaymentState.EmptyState)
    }
}
