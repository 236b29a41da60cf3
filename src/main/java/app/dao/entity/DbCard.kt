package app.dao.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Cards follow their user on delete or id change, and indexing userId avoids full scans during the
 * cascade.
 */
@Entity(
    indices = [Index("userId")],
    foreignKeys = [
        ForeignKey(
            entity = DbUser::class,
            parentColumns = ["id"],
            childColumns = ["userId"],
            onDelete = CASCADE,
            onUpdate = CASCADE
        )
    ]
)
data class DbCard(
    @PrimaryKey
    val id: Long,
    val cardHolderName: String,
    val lastDigits: String,
    val origin: String,
    val brand: String,
    val sourceToken: String?,
    val userId: Long
) {

    /**
     * These columns live in the card row, and a null address stores all of them as null.
     */
    @Embedded
    var billingAddress: DbBillingAddress? = null
}
