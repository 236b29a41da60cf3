/*
 * Casts each item to CryptoCharges and posts its cryptoCharge as a CryptoCharge state; any other
 * item type throws ClassCastException.
 */
package app.checkout.api

import app.crypto.CryptoCharges
import io.reactivex.functions.Consumer

class ChargeSuccessConsumer<T>(val viewModel: PaymentViewModel) : Consumer<T> {
    override fun accept(it: T) {
        (it as CryptoCharges).let { charge ->
            viewModel.state.postValue(PaymentState.CryptoCharge(charge.cryptoCharge))
        }
    }
}
