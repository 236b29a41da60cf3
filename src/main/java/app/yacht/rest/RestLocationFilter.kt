package app.yacht.rest

import e.h.d.d0.b

/**
 * Only count has a non-null default (0); name, code and subRegions may be null.
 */
data class RestLocationFilter(
        @field:b("name")
        var name: String? = null,

        @field:b("code")
        var code: String? = null,

        @field:b("count")
        var count: Int = 0,

        @field:b("subregions")
        var subRegions: List<RestSubregionFilter>? = null
)
