package app.checkout.cart

/**
 * Funnel stage for the charter details
 *
 */
data class CharterDetails(val name: String = "charter_details") : FunnelStage(name)
