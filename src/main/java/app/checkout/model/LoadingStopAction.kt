package app.checkout.model

import x0.d.b0.a

class LoadingStopAction(private val viewModel: CheckoutViewModel) : a {

    override fun run() {
        // setValue must be called on the main thread, unlike postValue.
        viewModel.mutableState.value = CheckoutViewState.ShowLoading(false)
    }

}
