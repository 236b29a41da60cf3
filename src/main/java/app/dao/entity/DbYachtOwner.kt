/*
 * Room table of yacht owners' contact details, keyed by id. tableName fixes the table's name as
 * DbYachtOwner.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DbYachtOwner")
data class DbYachtOwner(
    @PrimaryKey
    @JvmField
    val id: Long,
    @JvmField
    val firstName: String,
    @JvmField
    val lastName: String,
    @JvmField
    val email: String,
    @JvmField
    val phone: String
)
