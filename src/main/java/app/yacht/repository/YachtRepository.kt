package app.yacht.repository

import app.data.yacht2.Guest
import app.yacht.model.GetFiltersRequest
import app.yacht.model.SaleFilters
import app.yacht.model.SaleYacht
import app.yacht.model.SaleYachtRequestCriteria
import x0.d.s
import yacht.detail.YachtDetail

interface YachtRepository {
    fun getYachtDetail(slug: String): s<YachtDetail>

    fun searchYachtList(criteria: SaleYachtRequestCriteria): s<List<SaleYacht>>

    fun sendInquiry(guest: Guest): s<String>

    fun getBuilders(): s<List<String>>

    /**
     * Keyed by slug, like getYachtDetail; the favorite calls take the numeric yacht id instead.
     */
    fun getSimilarYachts(slug: String): s<List<SaleYacht>>

    fun getSaleFilters(request: GetFiltersRequest): s<SaleFilters>

    fun searchYachts(criteria: SaleYachtRequestCriteria): s<List<SaleYacht>>

    /**
     * Both favorite calls return a list of strings, not a yacht.
     */
    fun addFavoriteYacht(yachtId: Long): s<List<String>>

    fun removeFavoriteYacht(yachtId: Long): s<List<String>>
}
