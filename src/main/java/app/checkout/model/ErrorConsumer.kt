package app.checkout.model

import x0.d.b0.e_2

class ErrorConsumer<T>(private val viewModel: CheckoutViewModel) : e_2<T> {

    override fun f(t: T) {
        // The error itself is dropped; postValue allows calling from any thread.
        viewModel.mutableState.postValue(CheckoutViewState.Idle)
    }

}
