package app.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * active, isOwner and isReturning are Int columns. cryptoAsPaymentMethod is Boolean, which Room
 * also stores as an integer.
 */
@Entity(tableName = "users")
data class DbUser(
    @PrimaryKey(autoGenerate = false)
    val id:Long,
    val name:String,
    @ColumnInfo(name = "last_name")
    val lastName:String,
    val active:Int,
    val token:String?,
    @ColumnInfo(name = "profile_image")
    val profileImage:String?,
    val email:String,
    @ColumnInfo(name = "is_owner")
    val isOwner:Int,
    @ColumnInfo(name = "member_type")
    val memberType:String?,
    @ColumnInfo(name = "identity_status")
    val identityStatus:String?,
    @ColumnInfo(name = "is_returning")
    val isReturning:Int,
    @ColumnInfo(name = "profile_image_thumbnail")
    val profileImageThumbnail:String?,
    @ColumnInfo(name = "confirmation_code")
    val confirmationCode:String?,
    @ColumnInfo(name = "invite_code")
    val inviteCode:String?,
    @ColumnInfo(name = "upcoming_reservations_count")
    val upcomingReservationsCount:Int,
    @ColumnInfo(name = "unread_messages_count")
    val unreadMessagesCount:Int,
    @ColumnInfo(name = "type")
    val type:String?,
    @ColumnInfo(name = "longitude_unit")
    val longitudeUnit: String,
    @ColumnInfo(name = "birth_day")
    val birthDay: String?,
    @ColumnInfo(name = "crypto_as_payment_method")
    val cryptoAsPaymentMethod: Boolean
) {
    @Ignore
    var currentCredit: DbCurrentCredit?=null
    @Ignore
    var details: DbUserLocation?=null
    @Ignore
    var defaultPaymentSource: DbDefaultPaymentSource?=null
    @Ignore
    var phones: List<DbPhone>?=null
    @Ignore
    var entries: List<DbCard>?=null
    @Ignore
    var favourites: List<DbBankAccount>?=null
    @Ignore
    var pendingSplitGuests: List<DbPendingSplitGuest>? = null
    @Ignore
    var favouriteYachts: List<DbFavouriteYachtsId>? = null
    @Ignore
    var favouriteSaleYachts: List<DbFavouriteSaleYachtsId>? = null
    @Ignore
    var conversations: List<DbUserTotalCredit>?=null
}
