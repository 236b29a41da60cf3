/*
 * Stores one email for a pending split guest, linked by pending_split_guest_id.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, so SQLite assigns the next rowid on insert.
 */
@Entity(tableName = "pending_split_guest_emails")
data class DbPendingSplitGuestEmails(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val id:Long = 0,
    @JvmField
    val email:String,
    @ColumnInfo(name = "pending_split_guest_id")
    @JvmField
    val pendingSplitGuestId: Long
)
