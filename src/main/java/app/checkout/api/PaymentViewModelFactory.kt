/*
 * Builds view models by returning whatever provider.vmProvider.get() yields, cast to T without
 * checking modelClass.
 */
package app.checkout.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telbetro.checkout.cryptopayment.selectcrypto.SelectCryptoPaymentScreen
class PaymentViewModelFactory(val provider: SelectCryptoPaymentScreen) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return provider.vmProvider.get() as T
    }

}
