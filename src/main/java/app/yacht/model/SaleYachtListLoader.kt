/*
 * Loads a page of the sale yacht list, and a null nextPage emits a PagingException instead of
 * calling searchYachtList.
 */
package app.yacht.model

import app.paging2.PagingException as EndOfScrollException
import app.yacht.repository.YachtRepository
import io.reactivex.Single

open class SaleYachtListLoader (private val saleYachtRepository: YachtRepository) {

    fun loadPage(request: SaleYachtRequestCriteria): Single<List<SaleYacht>> {
        return request.nextPage?.let {
            saleYachtRepository.searchYachtList(request)
        } ?: Single.error(EndOfScrollException())
    }
}
