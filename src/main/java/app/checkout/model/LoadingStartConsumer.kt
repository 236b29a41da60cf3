package app.checkout.model

import x0.d.b0.e_2

class LoadingStartConsumer<T>(private val viewModel: CheckoutViewModel) : e_2<T> {

    override fun f(t: T) {
        // setValue must be called on the main thread, unlike postValue.
        viewModel.mutableState.value = CheckoutViewState.ShowLoading(true)
    }

}
