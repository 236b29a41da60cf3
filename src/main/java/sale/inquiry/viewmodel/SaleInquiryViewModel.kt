/*
 * Holds the sending flag and the submit result for a sale inquiry, and exposes each as read-only
 * LiveData.
 */
package sale.inquiry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base3.ActionLiveData
import app.base3.DisposableViewModel
import app.di2.ErrorMessageMapper
import app.membership.inquiry.SaleInquiryUseCase
import io.reactivex.disposables.CompositeDisposable

class SaleInquiryViewModel(
    compositeDisposable: CompositeDisposable,
    val createSaleInquiryInteractor: SaleInquiryUseCase,
    val netWorkErrorHandler: ErrorMessageMapper
) : DisposableViewModel(compositeDisposable) {

    private val sendingEvent = MutableLiveData<Boolean>()
    /**
     * This field is public so InquirySubmitObserver can post into it. The first element is the
     * created id and the second is the error text, and the observer fills only one of them.
     */
    val resultEvent = ActionLiveData<Pair<Long?, String?>>()

    val isSending: LiveData<Boolean> = sendingEvent
    val result: LiveData<Pair<Long?, String?>> = resultEvent
}
