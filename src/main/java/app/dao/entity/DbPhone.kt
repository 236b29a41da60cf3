/*
 * Stores a user's phone number and country code under a supplied id; verified is kept as a plain
 * integer, not a Boolean.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phones")
data class DbPhone(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id:Long,
    @ColumnInfo(name = "number")
    @JvmField
    val number: String,
    @ColumnInfo(name = "country_code")
    @JvmField
    val countryCode: String,
    @JvmField
    val verified: Int,
    @ColumnInfo(name = "user_id")
    @JvmField
    val userId: Long
)
