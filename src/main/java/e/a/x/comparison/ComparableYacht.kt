/*
 * Flat value record of a yacht's comparison fields, built by ComparableYachtMapper; only yachtUrl
 * and refit may be null.
 */
package e.a.x.comparison

import app.search.Price

data class ComparableYacht(
    val yachtId: Long,
    val year: Int,
    val length: Float,
    val cabins: Int,
    val speed: Float,
    val guests: Int,
    val builder: String,
    val halfDayPrice: Price,
    val fullDayPrice: Price,
    val yachtName: String,
    val yachtUrl: String?,
    val slug: String,
    val beam: Float,
    val depth: Float,
    val refit: Int?
)
