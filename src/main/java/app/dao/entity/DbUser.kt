/*
 * Stores one user profile row in the users table, keyed by an id the caller supplies. Scalar
 * profile fields, counters and flags are columns, some flags stored as Int and
 * cryptoAsPaymentMethod as a Boolean. Related data such as credit, details, phones, entries,
 * favourites and pending split guests lives in other entities and is held in the @Ignore fields,
 * which Room neither saves nor loads. Whoever builds a DbUser from the database must fill those
 * fields separately and save their contents through their own tables.
 */
package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class DbUser(
    @PrimaryKey(autoGenerate = false)
    @JvmField
    val id:Long,
    @JvmField
    val name:String,
    @ColumnInfo(name = "last_name")
    @JvmField
    val lastName:String,
    @JvmField
    val active:Int,
    @JvmField
    val token:String?,
    @ColumnInfo(name = "profile_image")
    @JvmField
    val profileImage:String?,
    @JvmField
    val email:String,
    @ColumnInfo(name = "is_owner")
    @JvmField
    val isOwner:Int,
    @ColumnInfo(name = "member_type")
    @JvmField
    val memberType:String?,
    @ColumnInfo(name = "identity_status")
    @JvmField
    val identityStatus:String?,
    @ColumnInfo(name = "is_returning")
    @JvmField
    val isReturning:Int,
    @ColumnInfo(name = "profile_image_thumbnail")
    @JvmField
    val profileImageThumbnail:String?,
    @ColumnInfo(name = "confirmation_code")
    @JvmField
    val confirmationCode:String?,
    @ColumnInfo(name = "invite_code")
    @JvmField
    val inviteCode:String?,
    @ColumnInfo(name = "upcoming_reservations_count")
    @JvmField
    val upcomingReservationsCount:Int,
    @ColumnInfo(name = "unread_messages_count")
    @JvmField
    val unreadMessagesCount:Int,
    @ColumnInfo(name = "type")
    @JvmField
    val type:String?,
    @ColumnInfo(name = "longitude_unit")
    @JvmField
    val longitudeUnit: String,
    @ColumnInfo(name = "birth_day")
    @JvmField
    val birthDay: String?,
    @ColumnInfo(name = "crypto_as_payment_method")
    @JvmField
    val cryptoAsPaymentMethod: Boolean
) {
    // DbCurrentCredit has no user column, so nothing in the credits row ties it to this user; the
    // pairing exists only in memory.
    @Ignore
    @JvmField
    var currentCredit: DbCurrentCredit?=null
    @Ignore
    @JvmField
    var details: DbUserLocation?=null
    @Ignore
    @JvmField
    var defaultPaymentSource: DbDefaultPaymentSource?=null
    @Ignore
    @JvmField
    var phones: List<DbPhone>?=null
    @Ignore
    @JvmField
    var entries: List<DbCard>?=null
    @Ignore
    @JvmField
    var favourites: List<DbBankAccount>?=null
    // DbPendingSplitGuest, DbPhone and both favourite id entities each carry a userId column, so
    // their rows can be matched back to this user through it.
    @Ignore
    @JvmField
    var pendingSplitGuests: List<DbPendingSplitGuest>? = null
    @Ignore
    @JvmField
    var favouriteYachts: List<DbFavouriteYachtsId>? = null
    @Ignore
    @JvmField
    var favouriteSaleYachts: List<DbFavouriteSaleYachtsId>? = null
    @Ignore
    @JvmField
    var conversations: List<DbUserTotalCredit>?=null
}
