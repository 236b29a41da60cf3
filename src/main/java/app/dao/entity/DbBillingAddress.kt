package app.dao.entity

import androidx.room.Entity

/**
 * Embedded into DbCard rows, and any part of the address may be null.
 */
@Entity
data class DbBillingAddress(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val zipCode: String?,
    val stateCode: String?,
    val countryCode: String?
)
