/*
 * Builds a SaleInquiryViewModel with a fresh CompositeDisposable, the inquiry use case and the
 * error mapper, whatever class is requested.
 */
package sale.inquiry.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ErrorMessageMapper
import app.membership.inquiry.SaleInquiryUseCase
import io.reactivex.disposables.CompositeDisposable

class SaleInquiryViewModelFactory(
    private val createSaleInquiryInteractor: SaleInquiryUseCase,
    private val netWorkErrorHandler: ErrorMessageMapper
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dialogViewModel = SaleInquiryViewModel(
            CompositeDisposable(),
            createSaleInquiryInteractor,
            netWorkErrorHandler
        )
        // The unchecked cast does not check modelClass, so a mismatch only shows where the caller
        // uses the result.
        return dialogViewModel as T
    }
}
