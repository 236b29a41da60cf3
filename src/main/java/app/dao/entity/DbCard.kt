/*
 * Room table of a user's saved payment cards, linked to DbUser with cascading delete and update
 * like DbBankAccount. An optional billing address is stored in the same row.
 */
package app.dao.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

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
    @JvmField
    val id: Long,
    @JvmField
    val cardHolderName: String,
    @JvmField
    val lastDigits: String,
    @JvmField
    val origin: String,
    @JvmField
    val brand: String,
    @JvmField
    val sourceToken: String?,
    @JvmField
    val userId: Long
) {

    /**
     * Embedded without a prefix, so the address columns keep their own names. When all of those
     * columns are null, Room reads this property back as null.
     */
    @Embedded
    @JvmField
    var billingAddress: DbBillingAddress? = null
}
