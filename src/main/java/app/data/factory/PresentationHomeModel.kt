/*
 * Holds the home screen's data as built by HomeViewModel.loadHome. As a data class it is replaced
 * through copy when a favorite changes.
 */
package app.data.factory

import app.data.report.Location
import app.home.Partner
import app.home.adapter.PresentationCharterYacht
import app.yacht.model.SaleYacht

data class PresentationHomeModel(
    val locationCount: Int,
    val locations: List<Location>,
    val charterYachtCount: Int,
    val charterYachts: List<PresentationCharterYacht>,
    val saleYachtCount: Int,
    val saleYachts: List<SaleYacht>,
    val partners: List<Partner>,
    val featuredLocation: Location
)
