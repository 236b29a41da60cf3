package app.checkout.model

import app.identity2.IdentityVerificationResponse
import x0.d.b0.e_2

class IdentityValidationConsumer<T>(private val viewModel: CheckoutViewModel) : e_2<T> {

    override fun f(t: T) {
        // Every item is cast; anything but IdentityVerificationResponse throws ClassCastException.
        viewModel.mutableState.postValue(CheckoutViewState.GoToIdentityValidationFlow((t as IdentityVerificationResponse).url))
    }

}
