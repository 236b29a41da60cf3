/*
 * Holds mutable paging, sorting and filter criteria for sale yacht loads, and both loaders treat a
 * null nextPage as no further pages.
 */
package app.yacht.model

data class SaleYachtRequestCriteria(
    var perPage: Int,
    var nextPage: Int?,
    var sortBy: String? = null,
    var sortDir: String? = null,
    var builder: String? = null,
    var minPriceCents: Long? = null,
    var maxPriceCents: Long? = null,
    var minLength: Long? = null,
    var maxLength: Long? = null,
    var minYear: Long? = null,
    var maxYear: Long? = null,
    var vesselType: String? = null,
    var locationsString: String? = null,
)
