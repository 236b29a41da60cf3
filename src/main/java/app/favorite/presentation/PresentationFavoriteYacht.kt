/*
 * Display-ready favorite yacht with preformatted price strings, where equality compares every
 * field.
 */
package app.favorite.presentation

data class PresentationFavoriteYacht(
    val name: String,
    val durationLabel: String,
    val nonMemberPrice: String,
    val yachtImageUrl: String?,
    val yachtId: Long,
    val yachtSlug: String
)
