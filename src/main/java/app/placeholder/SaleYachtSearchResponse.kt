/*
 * Gson model for one search page: the yachts plus pagination metadata, either possibly null.
 */
package app.placeholder

import e.a.f.pagination.Pagination
import app.yacht.rest.RestSaleYacht
import com.google.gson.annotations.SerializedName

data class SaleYachtSearchResponse(
    @SerializedName("yachts")
    val yachts: List<RestSaleYacht>?,
    @SerializedName("meta")
    val meta: Pagination?
)
