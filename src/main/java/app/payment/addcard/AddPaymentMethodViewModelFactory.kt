/*
 * Builds the add-payment-method view model by hand from the checkout API, error mapper and session
 * manager it holds. Each create call wires a card repository into a card use case that subscribes
 * on the IO scheduler and observes on the main thread.
 */
package app.payment.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.SessionManager
import app.bankaccount.CardRepository
import app.card.CardUseCase
import app.di2.ErrorMessageMapper
import com.telbetro.data.api.CheckoutApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddPaymentMethodViewModelFactory(
    private val checkoutApi: CheckoutApi,
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val authenticatorManager: SessionManager
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a new AddPaymentMethodViewModel, with its own
     * CompositeDisposable and a card use case over CheckoutApi.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The same CompositeDisposable instance is handed to both the view model and the card use
        // case.
        val compositeDisposable = CompositeDisposable()
        return AddPaymentMethodViewModel(compositeDisposable, netWorkErrorHandler,
            CardUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), compositeDisposable, CardRepository(checkoutApi)),
            authenticatorManager) as T
    }
}
