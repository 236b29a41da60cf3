/*
 * Sets ShowLoading(true) for any value. Assigning value directly means it must be called on the
 * main thread.
 */
package app.checkout.model

import io.reactivex.functions.Consumer

class LoadingStartConsumer<T>(private val viewModel: CheckoutViewModel) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.mutableState.value = CheckoutViewState.ShowLoading(true)
    }

}
