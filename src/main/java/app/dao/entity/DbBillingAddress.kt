/*
 * Billing address fields, all nullable. DbCard embeds this class, so these fields become columns
 * of the DbCard table.
 */
package app.dao.entity

import androidx.room.Entity

@Entity
data class DbBillingAddress(
    @JvmField
    val line1: String?,
    @JvmField
    val line2: String?,
    @JvmField
    val city: String?,
    @JvmField
    val zipCode: String?,
    @JvmField
    val stateCode: String?,
    @JvmField
    val countryCode: String?
)
