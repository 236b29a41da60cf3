package app.checkout.api

import com.telbetro.checkout.cryptopayment.selectcrypto.SelectCryptoPaymentScreen

/**
 * The screen's view model provider, as PaymentViewModelFactory reads it.
 */
val SelectCryptoPaymentScreen.vmProvider
    get() = viewModelProvider
