package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Amount is in cents beside its currency, so 1250 means 12.50.
 */
@Entity(tableName = "credits")
data class DbCurrentCredit(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val name: String,
    val code: String,
    @ColumnInfo(name = "credit_type")
    val creditType: String,
    val redemptions: Int,
    @ColumnInfo(name = "amount_cents")
    val amountCents: Long,
    @ColumnInfo(name = "amount_currency")
    val amountCurrency: String
)
