package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Key is the caller-supplied id. Guest emails are kept in a separate table.
 */
@Entity(tableName = "pending_split_guests")
data class DbPendingSplitGuest(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val name: String,
    val phone:String,
    val status:String,
    @ColumnInfo(name = "accepted_split_count")
    val acceptedSplitCount: Int,
    val userId : Long
){
    /**
     * Room neither stores nor loads this; it stays null unless set after a read.
     */
    @Ignore
    var guests: List<DbPendingSplitGuestEmails>? = null
}
