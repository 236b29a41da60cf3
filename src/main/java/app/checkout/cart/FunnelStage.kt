package app.checkout.cart

/**
 * A stage of the checkout funnel a cart is in.
 *
 * @property stageName The name of this stage
 */
sealed class FunnelStage(val stageName: String)
