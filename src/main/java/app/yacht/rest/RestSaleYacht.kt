/*
 * Gson model of one yacht listing in a sale search; RestSaleYachtConverter maps it to SaleYacht.
 */
package app.yacht.rest

import com.google.gson.annotations.SerializedName

/**
 * Id, length and price default to 0, while year, sleep count, the strings and the image may be
 * null; the price is in whole cents, with its currency code kept separately.
 */
data class RestSaleYacht(
        @field:SerializedName("id")
        var id: Long = 0,

        @field:SerializedName("slug")
        var slug: String? = null,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("length")
        var length: Int = 0,

        @field:SerializedName("year")
        var year: Int? = null,

        @field:SerializedName("builder")
        var builder: String? = null,

        @field:SerializedName("sleep_count")
        var sleepCounts: Int? = null,

        @field:SerializedName("price_cents")
        var priceCents: Long = 0,

        @field:SerializedName("price_currency")
        var priceCurrency: String? = null,

        @field:SerializedName("image")
        var imageUrl: String? = null
)
