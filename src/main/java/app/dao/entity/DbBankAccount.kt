/*
 * Room table of a user's bank accounts, keyed by id and tied to its DbUser row through userId.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a DbUser row, or changing its id, cascades to that user's accounts. The userId index
 * lets these cascades and per-user lookups avoid a full table scan.
 */
@Entity(
    indices = [Index("userId")],
    foreignKeys = [
        ForeignKey(
            entity = DbUser::class,
            parentColumns = ["id"],
            childColumns = ["userId"],
            onDelete = CASCADE,
            onUpdate = CASCADE
        )
    ]
)
data class DbBankAccount(
    @PrimaryKey
    @JvmField
    val id: Long,
    @JvmField
    val name: String,
    @JvmField
    val lastDigits: String,
    @JvmField
    val currency: String,
    @JvmField
    val countryCode: String,
    @JvmField
    val userId: Long
)
