/*
 * Adapter extensions and factory functions for this package's user mappers. The getters each
 * return one REST field unchanged, null included. The factory functions forward their arguments to
 * the real constructors of the profile value types, using named arguments wherever the parameter
 * names differ. Nullable REST values read here, such as phones, credits and cards, must be
 * defaulted before the non-null lists that UserProfile takes are built from them.
 */
package app.data.mapper

import app.card.BankAccount
import app.bankaccount.CardResponseMapper
import app.bankaccount.RestBankAccount
import app.bankaccount.RestCard
import app.card.Card
import app.data.api.UserProfile
import app.data.profile.DefaultPaymentSource
import app.data.profile.PendingSplitGuest
import app.data.profile.UserCurrentCredit
import app.data.profile.UserLocation
import app.data.profile.UserTotalCredit
import app.data.search.SearchResult
import app.phone.api.PhoneResponse
import app.user.dto.RestUser
import org.threeten.bp.LocalDate

// The user mappers of this package name the fields of the REST user and of the profile classes by
// their JSON and Room names. These read and build under those names.

internal val RestUser.birthday: String?
    get() = birthDay

/**
 * A non-null Boolean, so unlike the nullable getters around it, it offers callers no missing-value
 * case.
 */
internal val RestUser.active: Boolean
    get() = isActive

/**
 * Null when the REST user has no phone list. UserProfile needs a non-null List<SearchResult>, so a
 * null here must be replaced, for example with an empty list.
 */
internal val RestUser.phones: List<PhoneResponse>?
    get() = phoneList

internal val RestUser.avatarUrl: String?
    get() = profileImage

/**
 * Nullable, while UserProfile takes a non-null userTotalCredits list, so a null here also needs a
 * default.
 */
internal val RestUser.creditsTotal: List<RestUserTotalCredit>?
    get() = userTotalCredits

internal val RestUser.currentCredit: RestUserCurrentCredit?
    get() = userCurrentCredit

/**
 * These are REST cards; UserProfile's cards parameter is a List<Card>, so each entry needs
 * converting before use.
 */
internal val RestUser.cards: List<RestCard>?
    get() = restCards

internal val RestCard.cardholderName: String?
    get() = cardHolderName

/**
 * Another name for CardResponseMapper.map: it turns one RestBankAccount into a BankAccount, the
 * element type of UserProfile's bankAccounts list.
 */
internal fun CardResponseMapper.convert(from: RestBankAccount): BankAccount = map(from)

/** A phone: the number travels in SearchResult.name and the country code in SearchResult.email. */
internal fun SearchResult(id: Long, number: String?, countryCode: String?, verified: Boolean): SearchResult =
    SearchResult(id, number, countryCode, verified)

/**
 * The arguments pass positionally. Eight parameters are Strings, latitude and longitude included,
 * so swapping two of them still compiles and silently stores wrong values.
 */
internal fun UserLocation(
    dbId: Long?, locationName: String, city: String, zipCode: String, stateCode: String,
    countryCode: String, latitude: String, longitude: String
): UserLocation = UserLocation(dbId, locationName, city, zipCode, stateCode, countryCode, latitude, longitude)

/**
 * Renames the guest fields by name. For example, guestId 7 becomes id 7 and acceptedSplitsCount 2
 * becomes aceptedSplitCount 2. guestEmails may stay null.
 */
internal fun PendingSplitGuest(
    guestEmails: List<String>?, guestId: Long, guestName: String, guestPhoneNumber: String,
    guestStatus: String, acceptedSplitsCount: Int
): PendingSplitGuest = PendingSplitGuest(
    id = guestId, name = guestName, phone = guestPhoneNumber, status = guestStatus,
    emails = guestEmails, aceptedSplitCount = acceptedSplitsCount
)

/**
 * Example: (2500, "USD") yields creditsCents 2500 and creditsCurrency "USD". These cents are an
 * Int, whereas UserCurrentCredit below stores amountCents as a Long.
 */
internal fun UserTotalCredit(creditCents: Int, creditCurrency: String): UserTotalCredit =
    UserTotalCredit(creditsCents = creditCents, creditsCurrency = creditCurrency)

/**
 * Named arguments carry creditId to id, creditCode to code and creditName to name. The amount and
 * redemptions pass through unchanged.
 */
internal fun UserCurrentCredit(
    creditId: Long, creditCode: String, creditName: String, creditType: String,
    amountCurrency: String, amountCents: Long, redemptions: Int
): UserCurrentCredit = UserCurrentCredit(
    id = creditId, name = creditName, code = creditCode, creditType = creditType,
    redemptions = redemptions, amountCents = amountCents, amountCurrency = amountCurrency
)

/**
 * The profile under the REST names: userId is the id, avatarUrl the profile image, mode the member
 * type and memberSince the birthday. The REST user carries no crypto payment flag, so it starts
 * false.
 */
internal fun UserProfile(
    userId: Long, email: String, name: String, lastName: String, isActive: Boolean,
    phones: List<SearchResult>, token: String, isOwner: Boolean, isReturning: Boolean,
    identityStatus: String?, confirmationCode: String?, inviteCode: String?, avatarUrl: String?,
    profileImageThumbnail: String?, location: UserLocation?, favoriteProductsIds: List<Long>,
    favoriteSaleYachtsIds: List<Long>, pendingSplitGuests: List<PendingSplitGuest>,
    userTotalCredits: List<UserTotalCredit>, currentCredit: UserCurrentCredit?, cards: List<Card>,
    type: String, longitudeUnit: String, mode: UserProfile.Mode?, unreadMessagesCount: Int,
    upcomingReservationsCount: Int, memberSince: LocalDate?, bankAccounts: List<BankAccount>,
    defaultPaymentSource: DefaultPaymentSource
): UserProfile = UserProfile(
    id = userId, name = name, lastName = lastName, isActive = isActive, token = token,
    profileImage = avatarUrl, phones = phones, email = email, isOwner = isOwner, memberType = mode,
    identityStatus = identityStatus, isReturning = isReturning,
    profileImageThumbnail = profileImageThumbnail, confirmationCode = confirmationCode,
    inviteCode = inviteCode, upcomingReservationsCount = upcomingReservationsCount,
    unreadMessagesCount = unreadMessagesCount, favoriteProductsIds = favoriteProductsIds,
    favoriteSaleYachtsIds = favoriteSaleYachtsIds, type = type, location = location,
    currentCredit = currentCredit, cards = cards, pendingSplitGuests = pendingSplitGuests,
    longitudeUnit = longitudeUnit, userTotalCredits = userTotalCredits, userBirthDay = memberSince,
    bankAccounts = bankAccounts, cryptoAsPaymentMethod = false,
    defaultPaymentSource = defaultPaymentSource
)
