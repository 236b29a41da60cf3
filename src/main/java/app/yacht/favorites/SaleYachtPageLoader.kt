/*
 * Loads a page of sale yacht search results for the given criteria.
 */
package app.yacht.favorites

import app.paging2.PagingException as EndOfScrollException
import app.yacht.model.SaleYacht
import app.yacht.model.SaleYachtRequestCriteria
import app.yacht.repository.YachtRepository
import io.reactivex.Single

open class SaleYachtPageLoader(private val saleYachtRepository: YachtRepository) {

    fun loadPage(request: SaleYachtRequestCriteria): Single<List<SaleYacht>> {
        // A null nextPage skips the search and emits a PagingException, which signals that there
        // are no further pages.
        return request.nextPage?.let {
            saleYachtRepository.searchYachts(request)
        } ?: Single.error(EndOfScrollException())
    }
}
