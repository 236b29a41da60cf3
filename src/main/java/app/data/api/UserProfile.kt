/*
 * Holds one user's profile and derives display text and payment lookups from it. The computed
 * properties rescan phones, cards and bankAccounts on every access, so reassigning
 * defaultPaymentSource changes what the card and bank lookups return.
 */
package app.data.api

import app.card.BankAccount
import app.card.Card as Card2
import app.data.profile.DefaultPaymentSource
import app.data.profile.PendingSplitGuest
import app.data.profile.UserCurrentCredit
import app.data.profile.UserLocation
import app.data.profile.UserTotalCredit
import app.data.search.SearchResult
import org.threeten.bp.LocalDate

data class UserProfile constructor(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val lastName: String,
        @JvmField var isActive: Boolean,
        @JvmField val token: String,
        @JvmField val profileImage: String?,
        @JvmField val phones: List<SearchResult>,
        @JvmField val email: String,
        @JvmField val isOwner: Boolean,
        @JvmField val memberType: Mode?,
        @JvmField val identityStatus: String?,
        @JvmField val isReturning: Boolean,
        @JvmField val profileImageThumbnail: String?,
        @JvmField val confirmationCode: String?,
        @JvmField val inviteCode: String?,
        @JvmField val upcomingReservationsCount: Int,
        @JvmField val unreadMessagesCount: Int,
        @JvmField val favoriteProductsIds: List<Long>,
        @JvmField val favoriteSaleYachtsIds: List<Long>,
        @JvmField val type: String,
        @JvmField val location: UserLocation?,
        @JvmField var currentCredit: UserCurrentCredit?,
        @JvmField val cards: List<Card2>,
        @JvmField val pendingSplitGuests: List<PendingSplitGuest>,
        @JvmField val longitudeUnit: String,
        @JvmField val userTotalCredits: List<UserTotalCredit>,
        @JvmField val userBirthDay: LocalDate?,
        @JvmField val bankAccounts: List<BankAccount>,
        @JvmField var cryptoAsPaymentMethod: Boolean,
        var defaultPaymentSource: DefaultPaymentSource
) {
    /**
     * Uppercases each part's first letter, so "ana" and "lopez" give "Ana Lopez"; an empty
     * lastName leaves a trailing space.
     */
    val fullName: String
        get() = name.capitalize() + " " + lastName.capitalize()

    /**
     * Java sees hasPrimaryPhone() rather than getHasPrimaryPhone(); false for an empty phones
     * list.
     */
    @get:JvmName("hasPrimaryPhone")
    val hasPrimaryPhone: Boolean
        get() = phones.any { it.verified }

    /**
     * Number of the first verified phone, or null when no phone is verified.
     */
    val phoneNumber: String?
        get() = phones.firstOrNull { it.verified }?.name

    /**
     * Null when no account id matches; defaultCard matches the same id.
     */
    val defaultBankAccount: BankAccount?
        get() = bankAccounts.firstOrNull { it.id == defaultPaymentSource.id }

    val defaultCard: Card2?
        get() = cards.firstOrNull { it.id == defaultPaymentSource.id }

    /**
     * memberType is nullable, so exhaustive when needs a null branch.
     */
    sealed class Mode {
        object Premium : Mode()
        object Standard : Mode()
    }
}
