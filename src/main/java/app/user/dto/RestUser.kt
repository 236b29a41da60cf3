/*
 * Gson model of a user profile as the server returns it, holding account flags, contact data,
 * counts, favorites, credits and payment sources. Fields are mutable with defaults, so Gson fills
 * them from matching keys and absent keys keep their defaults. equals, hashCode and toString are
 * written out by hand over all 29 fields in the same order. Two instances compare equal only when
 * every field matches.
 */
package app.user.dto

import app.bankaccount.RestBankAccount
import app.bankaccount.RestCard
import app.data.mapper.RestDefaultPaymentSource
import app.data.mapper.RestPendingSplitGuest
import app.data.mapper.RestUserCurrentCredit
import app.data.mapper.RestUserLocation
import app.data.mapper.RestUserTotalCredit
import app.phone.api.PhoneResponse
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so a new field must be added by hand to equals, hashCode
 * and toString, or those three will ignore it.
 */
class RestUser {
    /**
     * Nullable, so a payload without an id keeps null, and equals treats two null ids as equal.
     */
    @SerializedName("id")
    var id: Long? = null

    /**
     * Booleans default to false, not null, when the key is missing.
     */
    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("token")
    var token: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Read from the JSON phones array, as a list of PhoneResponse.
     */
    @SerializedName("phones")
    var phoneList: List<PhoneResponse>? = null

    @SerializedName("is_owner")
    var isOwner: Boolean = false

    @SerializedName("member_type")
    var memberType: String? = null

    @SerializedName("identity_status")
    var identityStatus: String? = null

    @SerializedName("returning")
    var isReturning: Boolean = false

    /**
     * avatar_url fills profileImage, while the thumbnail comes separately from
     * profile_image_thumbnail.
     */
    @SerializedName("avatar_url")
    var profileImage: String? = null

    @SerializedName("profile_image_thumbnail")
    var profileImageThumbnail: String? = null

    @SerializedName("confirmation_code")
    var confirmationCode: String? = null

    @SerializedName("invite_code")
    var inviteCode: String? = null

    /**
     * Counts default to 0, and hashCode folds them in as their raw Int value.
     */
    @SerializedName("upcoming_reservations_count")
    var upcomingReservationsCount: Int = 0

    @SerializedName("unread_messages_count")
    var unreadMessagesCount: Int = 0

    /**
     * Products and yachts keep separate id lists; equals compares each as a List, element by
     * element in order.
     */
    @SerializedName("favorite_products_ids")
    var favoriteProductsIds: List<Long>? = null

    @SerializedName("favorite_yachts_ids")
    var favoriteYachtsIds: List<Long>? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * Nested models are built by Gson from their own JSON objects or arrays, and stay null when
     * the key is absent.
     */
    @SerializedName("location")
    var location: RestUserLocation? = null

    @SerializedName("current_credit")
    var userCurrentCredit: RestUserCurrentCredit? = null

    @SerializedName("pending_split_guests")
    var pendingSplitGuests: List<RestPendingSplitGuest>? = null

    @SerializedName("cards")
    var restCards: List<RestCard>? = null

    @SerializedName("longitude_unit")
    var longitudeUnit: String? = null

    /**
     * credits_total arrives as a list, while current_credit above is a single object.
     */
    @SerializedName("credits_total")
    var userTotalCredits: List<RestUserTotalCredit>? = null

    /**
     * Kept as the raw string from the server; no parsing happens here.
     */
    @SerializedName("birthday")
    var birthDay: String? = null

    @SerializedName("bank_accounts")
    var bankAccounts: List<RestBankAccount>? = null

    @SerializedName("default_payment_source")
    var defaultPaymentSource: RestDefaultPaymentSource? = null

    /**
     * Checks identity first, then the type, so null and other types return false. It then compares
     * the fields in order and returns false at the first mismatch. Nested objects and lists use
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestUser) return false

        if (id != other.id) return false
        if (isActive != other.isActive) return false
        if (token != other.token) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (phoneList != other.phoneList) return false
        if (isOwner != other.isOwner) return false
        if (memberType != other.memberType) return false
        if (identityStatus != other.identityStatus) return false
        if (isReturning != other.isReturning) return false
        if (profileImage != other.profileImage) return false
        if (profileImageThumbnail != other.profileImageThumbnail) return false
        if (confirmationCode != other.confirmationCode) return false
        if (inviteCode != other.inviteCode) return false
        if (upcomingReservationsCount != other.upcomingReservationsCount) return false
        if (unreadMessagesCount != other.unreadMessagesCount) return false
        if (favoriteProductsIds != other.favoriteProductsIds) return false
        if (favoriteYachtsIds != other.favoriteYachtsIds) return false
        if (type != other.type) return false
        if (location != other.location) return false
        if (userCurrentCredit != other.userCurrentCredit) return false
        if (pendingSplitGuests != other.pendingSplitGuests) return false
        if (restCards != other.restCards) return false
        if (longitudeUnit != other.longitudeUnit) return false
        if (userTotalCredits != other.userTotalCredits) return false
        if (birthDay != other.birthDay) return false
        if (bankAccounts != other.bankAccounts) return false
        if (defaultPaymentSource != other.defaultPaymentSource) return false

        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 step, starting from the id hash. Null adds 0,
     * and a Boolean adds 1 or 0. Fields equal under equals therefore give equal hashes, as HashMap
     * and HashSet require. Example: id 5 with everything else null, false or 0 starts at 5, and
     * each of the 28 later steps multiplies by 31 and adds 0, wrapping in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneList?.hashCode() ?: 0)
        result = 31 * result + (if (isOwner) 1 else 0)
        result = 31 * result + (memberType?.hashCode() ?: 0)
        result = 31 * result + (identityStatus?.hashCode() ?: 0)
        result = 31 * result + (if (isReturning) 1 else 0)
        result = 31 * result + (profileImage?.hashCode() ?: 0)
        result = 31 * result + (profileImageThumbnail?.hashCode() ?: 0)
        result = 31 * result + (confirmationCode?.hashCode() ?: 0)
        result = 31 * result + (inviteCode?.hashCode() ?: 0)
        // Int counts are added as they are, with no further hashing.
        result = 31 * result + upcomingReservationsCount
        result = 31 * result + unreadMessagesCount
        result = 31 * result + (favoriteProductsIds?.hashCode() ?: 0)
        result = 31 * result + (favoriteYachtsIds?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (userCurrentCredit?.hashCode() ?: 0)
        result = 31 * result + (pendingSplitGuests?.hashCode() ?: 0)
        result = 31 * result + (restCards?.hashCode() ?: 0)
        result = 31 * result + (longitudeUnit?.hashCode() ?: 0)
        result = 31 * result + (userTotalCredits?.hashCode() ?: 0)
        result = 31 * result + (birthDay?.hashCode() ?: 0)
        result = 31 * result + (bankAccounts?.hashCode() ?: 0)
        result = 31 * result + (defaultPaymentSource?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every field in declaration order; nested objects and lists use their own toString,
     * and nulls appear as the text null.
     */
    override fun toString(): String {
        return "RestUser(" +
                "id=$id, " +
                "isActive=$isActive, " +
                "token=$token, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "email=$email, " +
                "phoneList=$phoneList, " +
                "isOwner=$isOwner, " +
                "memberType=$memberType, " +
                "identityStatus=$identityStatus, " +
                "isReturning=$isReturning, " +
                "profileImage=$profileImage, " +
                "profileImageThumbnail=$profileImageThumbnail, " +
                "confirmationCode=$confirmationCode, " +
                "inviteCode=$inviteCode, " +
                "upcomingReservationsCount=$upcomingReservationsCount, " +
                "unreadMessagesCount=$unreadMessagesCount, " +
                "favoriteProductsIds=$favoriteProductsIds, " +
                "favoriteYachtsIds=$favoriteYachtsIds, " +
                "type=$type, " +
                "location=$location, " +
                "userCurrentCredit=$userCurrentCredit, " +
                "pendingSplitGuests=$pendingSplitGuests, " +
                "restCards=$restCards, " +
                "longitudeUnit=$longitudeUnit, " +
                "userTotalCredits=$userTotalCredits, " +
                "birthDay=$birthDay, " +
                "bankAccounts=$bankAccounts, " +
                "defaultPaymentSource=$defaultPaymentSource)"
    }
}
