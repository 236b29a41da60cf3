/*
 * Posts EmptyState for any error value it receives, from any thread.
 */
package app.checkout.api

import io.reactivex.functions.Consumer

class PaymentErrorConsumer<T>(val viewModel: PaymentViewModel): Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.postValue(PaymentState.EmptyState)
    }
}
