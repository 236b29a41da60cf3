/*
 * Bundles into one immutable value the counts and lists of locations, charter yachts and sale
 * yachts, the partners and one featured location.
 */
package app.home

import app.data.report.Location as Location2
import app.search.Yacht
import app.yacht.model.SaleYacht

data class HomeModel(
    val locationCount: Int,
    val locations: List<Location2>,
    val charterYachtCount: Int,
    val charterYachts: List<Yacht>,
    val saleYachtCount: Int,
    val saleYachts: List<SaleYacht>,
    val partners: List<Partner>,
    val featuredLocation: Location2
)
