package app.checkout.cart

/**
 * Funnel stage for the charter details
 *
 */
data class CharterDetails(private val stageName: String = "charter_details") : FunnelStage(stageName)
