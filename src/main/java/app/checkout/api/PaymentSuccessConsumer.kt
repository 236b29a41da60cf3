/*
 * Stores a successful charge's amount and currency on the view model, then posts the charge as a
 * CryptoCharge state.
 */
package app.checkout.api

import app.crypto.CryptoCharges
import io.reactivex.functions.Consumer

class PaymentSuccessConsumer<T>(val viewModel: PaymentViewModel): Consumer<T> {
    override fun accept(chargeResponseEnvelope: T) {
        (chargeResponseEnvelope as CryptoCharges).cryptoCharge.let { charge ->
            viewModel.percent = (charge.amountCents ?: 0) / 100
            viewModel.currency = (charge.amountCurrency ?: "")
            viewModel.state.postValue(PaymentState.CryptoCharge(charge))
        }
    }
}
