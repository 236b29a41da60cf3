package app.yacht.rest

import e.h.d.d0.b

/**
 * config defaults to null, so callers must check it before reading any filter.
 */
data class GetSaleFilterResponse(
        @field:b("config")
        var config: RestSaleFilters? = null
)
