package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Also embedded in messages under message_sender_ columns, so each message keeps its own sender
 * copy.
 */
@Entity(tableName = "senders")
data class DbSender(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?,
    val isMember: Boolean,
    val email: String?,
    val phoneNumber: String?,
    val birthday: String?
)
