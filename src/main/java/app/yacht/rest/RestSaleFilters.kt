package app.yacht.rest

import e.h.d.d0.b

/**
 * The lists default to null rather than empty, and total defaults to 0, indistinguishable from a
 * real zero.
 */
data class RestSaleFilters(
        @field:b("prices")
        var prices: List<Int>? = null,

        @field:b("lengths")
        var lengths: List<Int>? = null,

        @field:b("years")
        var years: List<Int>? = null,

        @field:b("vessel_types")
        var vesselTypes: List<Int>? = null,

        @field:b("total_count")
        var total: Int = 0,

        @field:b("locations")
        var locations: List<RestLocationFilter>? = null
)
