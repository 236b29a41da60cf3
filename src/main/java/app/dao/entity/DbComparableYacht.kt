/*
 * Room table of comparable yachts, holding their specs and up to two prices. Each price is
 * flattened into prefixed columns of the same row.
 */
package app.dao.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.dao.price.DbPrice

@Entity
data class DbComparableYacht(
    @PrimaryKey
    @JvmField
    val id: Long,
    @JvmField
    val year: Int,
    @JvmField
    val length: Float,
    @JvmField
    val cabins: Int,
    @JvmField
    val speed: Float,
    @JvmField
    val guests: Int,
    @JvmField
    val builder: String,
    @JvmField
    val yachtName: String,
    @JvmField
    val yachtUrl: String?,
    @JvmField
    val slug: String,
    @JvmField
    val beam: Float,
    @JvmField
    val refit: Int?,
    @JvmField
    val depth: Float
) {

    // Both prices share column names, so each embedding needs its own prefix
    @Embedded(prefix = "primary_")
    @JvmField
    var primaryPrice: DbPrice? = null

    /**
     * As with primaryPrice, Room returns null here when every secondary_ column is null.
     */
    @Embedded(prefix = "secondary_")
    @JvmField
    var secondaryPrice: DbPrice? = null
}
