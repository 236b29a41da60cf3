/*
 * Switches the payment view model to a loading state; setting value directly means it must run on
 * the main thread.
 */
package app.checkout.api

import io.reactivex.functions.Consumer

class ChargeStartConsumer<T>(val viewModel: PaymentViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.value = PaymentState.ShowLoading(true)
    }
}
