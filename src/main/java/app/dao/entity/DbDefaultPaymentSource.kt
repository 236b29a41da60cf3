/*
 * Persists one default payment source as an id plus a type string.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "default_payment_source")
data class DbDefaultPaymentSource(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @JvmField
    val type: String
)
