/*
 * Resets checkout state to Idle for any value received, using postValue so it may run off the main
 * thread.
 */
package app.checkout.model

import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val viewModel: CheckoutViewModel) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.mutableState.postValue(CheckoutViewState.Idle)
    }

}
