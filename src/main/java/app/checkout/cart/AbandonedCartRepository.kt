/*
 * Declares saving abandoned carts and checking or advancing funnel stages per product.
 */
package app.checkout.cart

interface AbandonedCartRepository {
    fun save(cart: AbandonedCartInfo)
    fun isStageComplete(productId: Long, stage: FunnelStage): Boolean

    suspend fun advanceStage(productId: Long, stage: FunnelStage)
}
