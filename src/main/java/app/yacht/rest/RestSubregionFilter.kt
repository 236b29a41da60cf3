package app.yacht.rest

import e.h.d.d0.b

/**
 * name may be null; count defaults to 0 when unset.
 */
data class RestSubregionFilter(
        @field:b("name")
        var name: String? = null,

        @field:b("count")
        var count: Int = 0
)
