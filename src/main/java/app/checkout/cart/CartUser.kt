package app.checkout.cart

/**
 *
 * A summary of the user to whom the product in [Cart] is
 * offered for sale
 *
 */
data class CartUser(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?,
    val member: Boolean
)
