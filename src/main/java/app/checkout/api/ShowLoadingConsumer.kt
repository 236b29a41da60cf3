/*
 * Sets the loading flag on; assigning value directly requires the main thread.
 */
package app.checkout.api

import io.reactivex.functions.Consumer

class ShowLoadingConsumer<T>(val viewModel: PaymentViewModel): Consumer<T> {
    override fun accept(t: T) {
        viewModel.state.value = PaymentState.ShowLoading(true)
    }
}
