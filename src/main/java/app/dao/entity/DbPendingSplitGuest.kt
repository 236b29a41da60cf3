/*
 * Stores a pending split guest keyed by a supplied id, with name, phone, status, accepted split
 * count and owning userId.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "pending_split_guests")
data class DbPendingSplitGuest(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @JvmField
    val name: String,
    @JvmField
    val phone:String,
    @JvmField
    val status:String,
    @ColumnInfo(name = "accepted_split_count")
    @JvmField
    val acceptedSplitCount: Int,
    @JvmField
    val userId : Long
){
    /**
     * Not stored by Room, so the matching email rows must be loaded and attached separately.
     */
    @Ignore
    @JvmField
    var guests: List<DbPendingSplitGuestEmails>? = null
}
