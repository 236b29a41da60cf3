/*
 * Maps a sale yacht id to userId; id alone is the primary key.
 */
package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourite_sale_yacht")
data class DbFavouriteSaleYachtsId(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id: Long,
    @JvmField
    val userId: Long
)
