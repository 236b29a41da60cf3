package app.yacht.rest

import e.h.d.d0.b

/**
 * builders defaults to null, so callers must handle null separately from an empty list.
 */
data class GetBuildersResponse(
        @field:b("builders")
        var builders: List<String>? = null
)
