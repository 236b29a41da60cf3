/*
 * Converts a stored user aggregate into a UserProfile, as an RxJava Function. Each value is read
 * through the nullable nested user record or the aggregate's lists, and missing values fall back
 * to -1, 0, an empty string, false or an empty list. Integer flags become booleans by comparing
 * them with 1. Some nested lists go through mapper instances kept in the companion object, and the
 * rest are built inline. apply keeps no state between calls.
 */
package app.data.mapper

import app.data.api.UserProfile
import app.data.profile.DefaultPaymentSource
import app.data.profile.UserCurrentCredit
import app.data.profile.UserLocation
import app.data.profile.UserTotalCredit
import app.data.search.SearchResult
import app.card.BankAccount
import app.data.user.result.DbUserAggregate
import io.reactivex.functions.Function
import java.util.Locale

class CompleteUserMapper : Function<DbUserAggregate, UserProfile> {

    /**
     * These instances are created once and shared by every apply call.
     */
    companion object {
        private val EMPTY_CARD = OrderMapper()
        private val EMPTY_BANK_ACCOUNT = CreditMapper()
        private val PHONE_MAPPER = PaymentSourceMapper()
        private val PROFILE_MAPPER = UserSummaryMapper()
    }

    override fun apply(completeUser: DbUserAggregate): UserProfile = with(completeUser) {
        // -1 marks a missing user; without a user, every user-derived value below also takes its
        // fallback.
        val id = user?.id ?: -1L
        val active = user?.active == 1
        val token = user?.token ?: ""
        val verificationCode = user?.confirmationCode ?: ""
        val products = completeUser.products?.map { SearchResult(it.id, it.number, it.countryCode, it.verified == 1) }
                ?: emptyList()
        val inviteCode = user?.inviteCode ?: ""
        val email = user?.email ?: ""
        val isOwner = user?.isOwner == 1
        val memberType = user?.memberType
        // Only the two listed member types give a mode; any other string, or no user at all, gives
        // null.
        val mode = when (memberType) {
            "day_member" -> UserProfile.Mode.Premium
            "term_member" -> UserProfile.Mode.Standard
            else -> null
        }
        val type = user?.type ?: ""
        val isReturning = user?.isReturning == 1
        val identityStatus = user?.identityStatus
        val location = user?.details?.let { with(it) { UserLocation(dbId, name, city, zipCode, stateCode, countryCode, latitude, longitude) } }
        val favoriteAddressesIds = favoriteIds ?: emptyList()
        val favoriteCardsIds = productIds ?: emptyList()
        val firstName = user?.name ?: ""
        val lastName = user?.lastName ?: ""
        // The birthday is parsed as an ISO date such as 2020-01-31, so a malformed string throws
        // out of apply.
        val birthday = user?.birthDay?.let { org.threeten.bp.LocalDate.parse(it) }
        val cards = completeUser.locations?.map { EMPTY_CARD.convert(it) } ?: emptyList()
        val addresses = completeUser.profiles?.map { PROFILE_MAPPER.apply(it) } ?: emptyList()
        val photo = user?.profileImage
        val thumb = user?.profileImageThumbnail
        // Without a stored unit, the default locale decides: exactly Locale.US or Locale.UK give
        // ft, and any other locale, e.g. Locale.GERMANY or en_CA, gives m.
        val unit = user?.longitudeUnit ?: run {
            val defaultLocale = Locale.getDefault()
            if (defaultLocale == Locale.UK || defaultLocale == Locale.US) "ft" else "m"
        }
        val creditTotals = completeUser.credits?.map { UserTotalCredit(it.userCreditCents, it.userCreditCurrency) }
                ?: emptyList()
        val currentCredit = user?.currentCredit?.let { with(it) { UserCurrentCredit(it.id, name, code, creditType, redemptions, amountCents, amountCurrency) } }
        val financialAccounts = completeUser.features?.map { BankAccount(it.id, it.name, it.lastDigits, it.currency, it.countryCode) }
                ?: emptyList()
        val cryptoAsPaymentMethod = user?.cryptoAsPaymentMethod ?: false
        // A missing default payment source still produces an object, with id 0 and an empty type,
        // never null.
        val id1 = user?.defaultPaymentSource?.id ?: 0L
        val type1 = user?.defaultPaymentSource?.type ?: ""
        val defaultPaymentSource = DefaultPaymentSource(id1, type1)

        // The two literal zeros fill the constructor slots between inviteCode and
        // favoriteAddressesIds; positional arguments must follow the UserProfile constructor
        // order.
        UserProfile(id, firstName, lastName, active, token, photo, products, email, isOwner,
                mode, identityStatus, isReturning, thumb, verificationCode, inviteCode, 0, 0, favoriteAddressesIds,
                favoriteCardsIds, type, location, currentCredit, cards, addresses, unit, creditTotals, birthday, financialAccounts, cryptoAsPaymentMethod, defaultPaymentSource)
    }
}
