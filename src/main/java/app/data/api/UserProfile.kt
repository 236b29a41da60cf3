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
        val id: Long,
        val name: String,
        val lastName: String,
        var isActive: Boolean,
        val token: String,
        val profileImage: String?,
        val phones: List<SearchResult>,
        val email: String,
        val isOwner: Boolean,
        val memberType: Mode?,
        val identityStatus: String?,
        val isReturning: Boolean,
        val profileImageThumbnail: String?,
        val confirmationCode: String?,
        val inviteCode: String?,
        val upcomingReservationsCount: Int,
        val unreadMessagesCount: Int,
        val favoriteProductsIds: List<Long>,
        val favoriteSaleYachtsIds: List<Long>,
        val type: String,
        val location: UserLocation?,
        var currentCredit: UserCurrentCredit?,
        val cards: List<Card2>,
        val pendingSplitGuests: List<PendingSplitGuest>,
        val longitudeUnit: String,
        val userTotalCredits: List<UserTotalCredit>,
        val userBirthDay: LocalDate?,
        val bankAccounts: List<BankAccount>,
        var cryptoAsPaymentMethod: Boolean,
        var defaultPaymentSource: DefaultPaymentSource
) {
    /**
     * Capitalizes only the first letter of each part. An empty lastName still leaves the
     * separating space.
     */
    val fullName: String
        get() = name.capitalize() + " " + lastName.capitalize()

    /**
     * True if any phone is verified, and false when phones is empty.
     */
    @get:JvmName("hasPrimaryPhone")
    val hasPrimaryPhone: Boolean
        get() = phones.any { it.verified }

    /**
     * Null when no bank account's id equals defaultPaymentSource.id.
     */
    val defaultBankAccount: BankAccount?
        get() = bankAccounts.firstOrNull { it.id == defaultPaymentSource.id }

    /**
     * Uses the same id lookup as defaultBankAccount, so both may be non-null.
     */
    val defaultCard: Card2?
        get() = cards.firstOrNull { it.id == defaultPaymentSource.id }

    /**
     * Sealed, so a when over Mode needs no else branch, but memberType can still be null.
     */
    sealed class Mode {
        object Premium : Mode()
        object Standard : Mode()
    }
}
