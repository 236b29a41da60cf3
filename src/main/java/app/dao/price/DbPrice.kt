/*
 * One price entry with its amount in cents, currency and charter hours. DbComparableYacht embeds
 * it twice, under separate column prefixes.
 */
package app.dao.price

import androidx.room.Entity

@Entity
data class DbPrice(
    @JvmField
    val label: String,
    @JvmField
    val kind: String,
    @JvmField
    val amountCents: Int,
    @JvmField
    val amountCurrency: String,
    @JvmField
    val charterHours: Int
)
