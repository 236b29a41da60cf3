/*
 * Pairs an image URL with a link URL, either of which may be null.
 */
package app.home

data class Partner(
    val imageUrl: String?,
    val linkUrl: String?
)
