/*
 * Stores one yacht row in the conversation_yacht table, with the owner's fields copied into
 * owner_-prefixed columns of that same row; Room leaves owner null when every owner_ column is
 * null.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversation_yacht")
data class DbConversationYacht(
    @JvmField
    val slug: String?,
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @ColumnInfo(name = "image")
    @JvmField
    val image: String,
    @JvmField
    val name: String,
    @ColumnInfo(name = "location_city")
    @JvmField
    val locationCity: String,
    @Embedded(prefix = "owner_")
    @JvmField
    val owner: DbYachtOwner?
)
