/*
 * Posts the submit outcome to resultEvent as a pair: the new id with a null message on success, or
 * a null id with the mapped user message on error.
 */
package sale.inquiry.viewmodel

import io.reactivex.functions.BiConsumer

internal class InquirySubmitObserver(
    private val viewModel: SaleInquiryViewModel
) : BiConsumer<Long?, Throwable?> {

    override fun accept(id: Long?, throwable: Throwable?) {
        if (id != null) {
            viewModel.resultEvent.postValue(id to null)
        }
        if (throwable != null) {
            viewModel.resultEvent.postValue(null to viewModel.netWorkErrorHandler.toUserMessage(throwable))
        }
    }
}
