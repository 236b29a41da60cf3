/*
 * Describes a message sender; it has its own senders table and is also embedded column by column
 * inside each messages row.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "senders")
data class DbSender(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @JvmField
    val firstName: String,
    @JvmField
    val lastName: String,
    @JvmField
    val avatarUrl: String?,
    @JvmField
    val isMember: Boolean,
    @JvmField
    val email: String?,
    @JvmField
    val phoneNumber: String?,
    @JvmField
    val birthday: String?
)
