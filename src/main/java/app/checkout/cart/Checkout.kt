package app.checkout.cart

/**
 * Funnel stage for the checkout
 */

data class Checkout(val name: String = "checkout") : FunnelStage(name)
