package app.checkout.cart

/**
 * Funnel stage for the checkout
 */

data class Checkout(private val stageName: String = "checkout") : FunnelStage(stageName)
