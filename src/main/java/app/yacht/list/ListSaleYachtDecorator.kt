/*
 * Pairs a sale yacht with compare and favorite flags for the list, both false by default.
 */
package app.yacht.list

import app.yacht.model.SaleYacht

data class ListSaleYachtDecorator(
    val saleYacht: SaleYacht,
    val compare: Boolean = false,
    val favorite: Boolean = false
)
