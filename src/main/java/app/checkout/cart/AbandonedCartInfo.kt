package app.checkout.cart

/**
 * These attributes identify a specific cart and the charter we
 * want to book
 *
 */
data class AbandonedCartInfo(
    val productId: Long,
    val startDate: String,
    val endDate: String,
    val guests: Int,
    val kind: String,
    val duration: String
)
