/*
 * Pairs a yacht's detail with a list of similar sale yachts.
 */
package yacht.detail

import app.yacht.model.SaleYacht

data class YachtDetailAndSimilars(
    val detailYacht: YachtDetail,
    val similars: List<SaleYacht>
) {
    /**
     * A mutable ArrayList of the detail's non-null image URLs, built once at construction.
     */
    val imageUrls = ArrayList<String>(
        detailYacht.images.mapNotNull { it.url }
    )
}
