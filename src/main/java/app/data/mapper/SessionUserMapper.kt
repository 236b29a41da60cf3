/*
 * Maps a backend user object into the app's UserProfile in one pass, replacing many missing values
 * with fixed defaults. Nested phones, location, split guests, credits and cards are built inline.
 * Bank accounts go through a CardResponseMapper that lives as long as this mapper. map gives Java
 * callers the same result as convert.
 */
package app.data.mapper

import app.bankaccount.CardResponseMapper
import app.booking.Converter
import app.card.BillingAddress
import app.card.Card as Card2
import app.data.api.UserProfile
import app.data.profile.DefaultPaymentSource
import app.data.profile.PendingSplitGuest
import app.data.profile.UserCurrentCredit
import app.data.profile.UserLocation
import app.data.profile.UserTotalCredit
import app.data.search.SearchResult
import app.user.dto.RestUser
import java.util.Locale

/**
 * Convert user response to user profile object.
 *
 */
internal class SessionUserMapper : Converter<RestUser, UserProfile> {


    /**
     * Converter for bank accounts
     *
     */
    private val bankAccountMapper = CardResponseMapper()

    /** Java callers (RestUserRepository) map a backend user through this. */
    fun map(from: RestUser): UserProfile = convert(from)

    /**
     * Never returns null. The only exception caught is a bad birthday date, so any throw from the
     * bank-account mapper or the list mapping reaches the caller.
     */
    override fun convert(from: RestUser): UserProfile {
        // If the conversion throws org.threeten.bp.format.DateTimeParseException, memberSince becomes null instead of the whole
        // mapping failing. Any other exception still propagates.
        val memberSince = try {
            // LocalDate.parse expects the ISO local date form, so "1990-04-12" parses while
            // "12/04/1990" throws and leaves memberSince null; a null birthday skips parsing
            // altogether.
            from.birthday?.let {
                org.threeten.bp.LocalDate.parse(it)
            }
        } catch (e: org.threeten.bp.format.DateTimeParseException) {
            //do nothing
            null
        }
        // An absent id becomes 0 and absent text becomes an empty string. A phone counts as
        // verified only when verifiedAt is above 0. memberType "term_member" maps to Standard and
        // "day_member" to Premium; any other value, including null, leaves mode null.
        val user = UserProfile(
            userId = from.id ?: 0,
            email = from.email ?: "",
            name = from.firstName ?: "",
            lastName = from.lastName ?: "",
            isActive = from.active,
            phones = from.phones?.map { phone ->
                SearchResult(
                    id = phone.id,
                    number = phone.number,
                    countryCode = phone.countryCode,
                    verified = phone.verifiedAt > 0
                )
            } ?: emptyList(),
            token = from.token ?: "",
            isOwner = from.isOwner,
            isReturning = from.isReturning,
            identityStatus = from.identityStatus,
            confirmationCode = from.confirmationCode,
            inviteCode = from.inviteCode,
            avatarUrl = from.avatarUrl,
            profileImageThumbnail = from.profileImageThumbnail,
            location = from.location?.let {
                // Built only when the backend sends a location. dbId keeps the backend id as
                // given, and every other null field becomes an empty string, coordinates included.
                UserLocation(
                    dbId = it.id,
                    locationName = it.name ?: "",
                    city = it.city ?: "",
                    zipCode = it.zipCode ?: "",
                    stateCode = it.stateCode ?: "",
                    countryCode = it.countryCode ?: "",
                    latitude = it.latitude ?: "",
                    longitude = it.longitude ?: ""
                )
            },
            favoriteProductsIds = from.favoriteProductsIds ?: emptyList(),
            favoriteSaleYachtsIds = from.favoriteYachtsIds ?: emptyList(),
            pendingSplitGuests = from.pendingSplitGuests?.map { pendingSplitGuest ->
                PendingSplitGuest(
                    guestEmails = pendingSplitGuest.guestEmails ?: emptyList(),
                    guestId = pendingSplitGuest.guestId ?: 0,
                    guestName = pendingSplitGuest.guestName ?: "",
                    guestPhoneNumber = pendingSplitGuest.guestPhone ?: "",
                    guestStatus = pendingSplitGuest.guestStatus ?: "",
                    acceptedSplitsCount = pendingSplitGuest.acceptedSplitsCount ?: 0
                )
            } ?: emptyList(),
            userTotalCredits = from.creditsTotal?.map {
                // Creates one entry per backend credit item, so an empty or missing list yields an
                // empty list; cents are copied unchanged.
                UserTotalCredit(
                    creditCents = it.creditsCents,
                    creditCurrency = it.creditsCurrency ?: ""
                )
            } ?: emptyList(),
            currentCredit = from.currentCredit?.let { userCurrentCredit ->
                UserCurrentCredit(
                    creditId = userCurrentCredit.id,
                    creditCode = userCurrentCredit.code ?: "",
                    creditName = userCurrentCredit.name ?: "",
                    creditType = userCurrentCredit.creditType ?: "",
                    amountCurrency = userCurrentCredit.amountCurrency ?: "",
                    amountCents = userCurrentCredit.amountCents,
                    redemptions = userCurrentCredit.redemptions,
                )
            },
            cards = from.cards?.map {
                // Cards from the backend always get an empty source token here, and a missing
                // billing address yields one whose lines are all empty.
                Card2(
                    id = it.id,
                    origin = it.origin ?: "",
                    lastDigits = it.lastDigits ?: "",
                    cardHolderName = it.cardholderName ?: "",
                    billingAddress = BillingAddress(
                        line1 = it.restBillingAddress?.line1 ?: "",
                        line2 = it.restBillingAddress?.line2 ?: "",
                        city = it.restBillingAddress?.city ?: "",
                        zipCode = it.restBillingAddress?.zipCode ?: "",
                        stateCode = it.restBillingAddress?.stateCode ?: "",
                        countryCode = it.restBillingAddress?.countryCode ?: ""
                    ),
                    brand = it.brand ?: "",
                    sourceToken = "",
                )
            } ?: emptyList(),
            type = from.type ?: "",
            longitudeUnit = from.longitudeUnit ?: when (Locale.getDefault()) {
                // Used only when the backend sends no unit. Locale equality is exact, so en_GB and
                // en_US get "ft", while en_CA or fr_FR fall back to "m".
                Locale.UK, Locale.US -> "ft"
                else -> "m"
            },
            mode = when (from.memberType) {
                "term_member" -> UserProfile.Mode.Standard
                "day_member" -> UserProfile.Mode.Premium
                else -> null
            },
            unreadMessagesCount = from.unreadMessagesCount,
            upcomingReservationsCount = from.upcomingReservationsCount,
            memberSince = memberSince,
            bankAccounts = from.bankAccounts?.map {
                // Each bank account goes through the shared CardResponseMapper; a missing list
                // becomes an empty list rather than null.
                bankAccountMapper.convert(it)
            } ?: emptyList(),
            defaultPaymentSource = DefaultPaymentSource(
                id = from.defaultPaymentSource?.id ?: 0,
                type = from.defaultPaymentSource?.type ?: ""
            )
        )
        // defaultPaymentSource is always a non-null object; when the backend sends none, it
        // carries id 0 and type "".
        return user
    }
}
