/*
 * Bundles the reservation id with a charge description, currency and amount.
 */
package app.model.factory

data class AdditionalChargeParams(
        val reservationId: Long,
        val chargeDescription: String,
        val chargeCurrency: String,
        val chargeAmount: Long
)
