/*
 * One charter yacht row on the home screen: formatted price text and label, slug and id, name, and
 * image.
 */
package app.home.adapter

data class PresentationCharterYacht(
    val regularPrice: String,
    val regularPriceLabel: String,
    @JvmField
    val yachtSlug: String,
    @JvmField
    val yachtId: Long,
    val yachtName: String,
    val imageUrl: String?,
    @JvmField
    var isFavorite: Boolean
)
