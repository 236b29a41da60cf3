/*
 * Stores one credit row in the credits table, keyed by an id the caller supplies. amountCents and
 * amountCurrency are separate columns, so an amount only has meaning when both are read and
 * written together.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "credits")
data class DbCurrentCredit(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @JvmField
    val name: String,
    @JvmField
    val code: String,
    @ColumnInfo(name = "credit_type")
    @JvmField
    val creditType: String,
    @JvmField
    val redemptions: Int,
    @ColumnInfo(name = "amount_cents")
    @JvmField
    val amountCents: Long,
    @ColumnInfo(name = "amount_currency")
    @JvmField
    val amountCurrency: String
)
