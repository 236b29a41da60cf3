package app.dao.price

import androidx.room.Entity

/**
 * Embedded in DbComparableYacht twice, under the primary_ and secondary_ column prefixes.
 */
@Entity
data class DbPrice(
    val label: String,
    val kind: String,
    val amountCents: Int,
    val amountCurrency: String,
    val charterHours: Int
)
