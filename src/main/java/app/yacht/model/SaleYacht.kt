/*
 * Describes a yacht listed for sale, with its price kept in cents next to a currency code and a
 * mutable isFavorite flag.
 */
package app.yacht.model

data class SaleYacht(
    @JvmField
    val id: Long,
    @JvmField
    val slug: String,
    val name: String,
    val length: Int,
    val year: Int?,
    val builder: String?,
    val sleepCount: Int?,
    val priceCents: Long,
    val priceCurrency: String,
    val imageUrl: String?,
    var isFavorite: Boolean = false
)
