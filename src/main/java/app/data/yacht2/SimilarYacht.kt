package app.data.yacht2

import app.search.Price
import app.search.Season

/**
 * Data class: equality also compares the prices and seasons lists element-wise.
 */
data class SimilarYacht(
    val id: Long,
    val name: String,
    val image: String?,
    val prices: List<Price>,
    val seasons: List<Season>,
    val slug: String
)
