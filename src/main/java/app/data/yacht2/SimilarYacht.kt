/*
 * Carries a yacht's id, name, slug, optional image URL, prices and seasons as one value.
 */
package app.data.yacht2

import app.search.Price
import app.search.Season

data class SimilarYacht(
    val id: Long,
    @JvmField
    val name: String,
    @JvmField val imageUrl: String?,
    @JvmField
    val prices: List<Price>,
    @JvmField
    val seasons: List<Season>,
    @JvmField
    val slug: String
)
