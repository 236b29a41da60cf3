package app.payment.di

import app.list.adapter.DiffItem
import io.reactivex.functions.Consumer

/**
 * Hands each mapped list to the view model's payment methods; posted, as it arrives off the main
 * thread.
 */
class ListConsumer(private val viewModel: PaymentMethodsViewModel) : Consumer<List<DiffItem>> {
    override fun accept(list: List<DiffItem>) {
        viewModel.paymentMethods.postValue(list)
    }
}
