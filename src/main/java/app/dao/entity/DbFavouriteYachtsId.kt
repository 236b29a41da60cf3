/*
 * Maps a yacht id to userId; id alone is the primary key.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_yacht")
data class DbFavouriteYachtsId(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @JvmField
    val userId: Long
)
