package app.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An explicit table name keeps the queries valid if the class is renamed.
 */
@Entity(tableName = "DbYachtOwner")
data class DbYachtOwner(
    @PrimaryKey
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
)
