/*
 * States the checkout view model emits: idle, loading on or off, or an identity-validation URL.
 */
package app.checkout.model

sealed class CheckoutViewState {

    object Idle :  CheckoutViewState()

    data class ShowLoading(val show: Boolean) :  CheckoutViewState()

    data class GoToIdentityValidationFlow(val url: String) :  CheckoutViewState()
}
