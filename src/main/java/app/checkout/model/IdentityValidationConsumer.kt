/*
 * Posts a GoToIdentityValidationFlow state carrying the response URL, and may run on any thread.
 */
package app.checkout.model

import app.identity2.IdentityVerificationResponse
import io.reactivex.functions.Consumer

class IdentityValidationConsumer<T>(private val viewModel: CheckoutViewModel) : Consumer<T> {

    override fun accept(t: T) {
        // Values that are not an IdentityVerificationResponse throw ClassCastException here.
        viewModel.mutableState.postValue(CheckoutViewState.GoToIdentityValidationFlow((t as IdentityVerificationResponse).url))
    }

}
