/*
 * Declares yacht operations for detail, search, filters, builders, inquiries and favorites, each
 * returning an RxJava Single that emits one value or an error.
 */
package app.yacht.repository

import app.data.yacht2.Guest
import app.yacht.model.GetFiltersRequest
import app.yacht.model.SaleFilters
import app.yacht.model.SaleYacht
import app.yacht.model.SaleYachtRequestCriteria
import io.reactivex.Single
import yacht.detail.YachtDetail

interface YachtRepository {
    fun getYachtDetail(slug: String): Single<YachtDetail>

    /**
     * Takes the same criteria type and returns the same list type as searchYachts.
     */
    fun searchYachtList(criteria: SaleYachtRequestCriteria): Single<List<SaleYacht>>

    fun sendInquiry(guest: Guest): Single<String>

    fun getBuilders(): Single<List<String>>

    fun getSimilarYachts(slug: String): Single<List<SaleYacht>>

    fun getSaleFilters(request: GetFiltersRequest): Single<SaleFilters>

    fun searchYachts(criteria: SaleYachtRequestCriteria): Single<List<SaleYacht>>

    fun addFavoriteYacht(yachtId: Long): Single<List<String>>

    fun removeFavoriteYacht(yachtId: Long): Single<List<String>>
}
