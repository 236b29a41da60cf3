/*
 * Holds the sale filter result as boolean flag groups for prices, lengths, years and vessel types,
 * plus a total and location entries.
 */
package app.yacht.model

data class SaleFilters(
    val prices: Triple<Boolean, Boolean, Boolean>,
    val pricesSecondRow: Triple<Boolean, Boolean, Boolean>,
    val lengths: Triple<Boolean, Boolean, Boolean>,
    val years: Triple<Boolean, Boolean, Boolean>,
    val vesselTypes: Pair<Boolean, Boolean>,
    val total: Int,
    val locations: List<LocationFilter>
)
