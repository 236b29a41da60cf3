package app.checkout.cart

/**
 * A stage of the checkout funnel a cart is in.
 *
 * @property stageName The name of this stage
 */
sealed class FunnelStage(val stageName: String) {

    companion object {
        /** The charter details stage. */
        fun CharterDetails(): FunnelStage = app.checkout.cart.CharterDetails()

        /** The checkout stage. */
        fun Checkout(): FunnelStage = app.checkout.cart.Checkout()
    }
}
