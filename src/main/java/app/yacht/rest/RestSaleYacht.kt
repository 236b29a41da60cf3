package app.yacht.rest

import e.h.d.d0.b

/**
 * length and priceCents default to 0, not null, so zero may mean unset. Price is in cents, e.g.
 * 150000 is 1500.00 in priceCurrency.
 */
data class RestSaleYacht(
        @field:b("id")
        var id: Long = 0,

        @field:b("slug")
        var slug: String? = null,

        @field:b("name")
        var name: String? = null,

        @field:b("length")
        var length: Int = 0,

        @field:b("year")
        var year: Int? = null,

        @field:b("builder")
        var builder: String? = null,

        @field:b("sleep_count")
        var sleepCounts: Int? = null,

        @field:b("price_cents")
        var priceCents: Long = 0,

        @field:b("price_currency")
        var priceCurrency: String? = null,

        @field:b("image")
        var imageUrl: String? = null
)
