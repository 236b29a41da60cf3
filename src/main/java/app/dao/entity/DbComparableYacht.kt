package app.dao.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.dao.price.DbPrice

/**
 * Either price may be absent, and Room reads one back as null when all its prefixed columns are
 * null.
 */
@Entity
data class DbComparableYacht(
    @PrimaryKey
    val id: Long,
    val year: Int,
    val length: Float,
    val cabins: Int,
    val speed: Float,
    val guests: Int,
    val builder: String,
    val yachtName: String,
    val yachtUrl: String?,
    val slug: String,
    val beam: Float,
    val refit: Int?,
    val depth: Float
) {

    // Both prices share column names, so each embedding needs its own prefix
    @Embedded(prefix = "primary_")
    var primaryPrice: DbPrice? = null

    @Embedded(prefix = "secondary_")
    var secondaryPrice: DbPrice? = null
}
