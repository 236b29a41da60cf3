/*
 * Turns an API UserProfile into a DbUser entity plus its child entities for local storage. The
 * constructor fills the scalar columns, and the apply block then maps each nested list into
 * entities that carry the profile id as userId, which ties every child row to its user. Optional
 * nested objects, the current credit and the location, are attached only when present; otherwise
 * those properties are left untouched.
 */
package app.data.mapper

import app.dao.entity.DbBankAccount
import app.dao.entity.DbBillingAddress
import app.dao.entity.DbCard
import app.dao.entity.DbCurrentCredit
import app.dao.entity.DbDefaultPaymentSource
import app.dao.entity.DbFavouriteSaleYachtsId
import app.dao.entity.DbFavouriteYachtsId
import app.dao.entity.DbPendingSplitGuest
import app.dao.entity.DbPendingSplitGuestEmails
import app.dao.entity.DbPhone
import app.dao.entity.DbUser
import app.dao.entity.DbUserLocation
import app.dao.entity.DbUserTotalCredit
import app.data.api.UserProfile
import io.reactivex.functions.Function
import org.threeten.bp.format.DateTimeFormatter

class ItemDtoMapper : Function<UserProfile, DbUser> {

    override fun apply(from: UserProfile): DbUser {
        // Standard maps to "term_member" and Premium to "day_member". Any other value gives null.
        val memberType = when (from.memberType) {
            is UserProfile.Mode.Standard -> "term_member"
            is UserProfile.Mode.Premium -> "day_member"
            else -> null
        }
        // Booleans are stored as 1 or 0. A birthday of 3 March 1990 becomes "1990-03-03", and a
        // null birthday stays null.
        return DbUser(
            id = from.id,
            name = from.name,
            lastName = from.lastName,
            active = if (from.isActive) 1 else 0,
            token = from.token,
            profileImage = from.profileImage,
            email = from.email,
            isOwner = if (from.isOwner) 1 else 0,
            memberType = memberType,
            identityStatus = from.identityStatus,
            isReturning = if (from.isReturning) 1 else 0,
            profileImageThumbnail = from.profileImageThumbnail,
            confirmationCode = from.confirmationCode,
            inviteCode = from.inviteCode,
            upcomingReservationsCount = from.upcomingReservationsCount,
            unreadMessagesCount = from.unreadMessagesCount,
            type = from.type,
            longitudeUnit = from.longitudeUnit,
            birthDay = from.userBirthDay?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            cryptoAsPaymentMethod = from.cryptoAsPaymentMethod
        ).apply {
            // Each phone is keyed by its resultId. The number comes from name and the country code
            // from email, with nulls replaced by empty strings.
            phones = from.phones.map {
                DbPhone(
                        id = it.resultId,
                        number = it.name.orEmpty(),
                        verified = if (it.verified) 1 else 0,
                        countryCode = it.email.orEmpty(),
                        userId = from.id)
            }
            // The billing address is built first and set on each card after the card is
            // constructed. The card list is stored in the entries property.
            entries = from.cards.map {
                DbBillingAddress(
                    it.billingAddress.line1,
                    it.billingAddress.line2,
                    it.billingAddress.city,
                    it.billingAddress.zipCode,
                    it.billingAddress.stateCode,
                    it.billingAddress.countryCode
                ).let { address ->
                    DbCard(
                        id = it.id,
                        cardHolderName = it.cardHolderName,
                        lastDigits = it.lastDigits,
                        origin = it.origin,
                        brand = it.brand,
                        userId = from.id,
                        sourceToken = it.sourceToken
                    ).apply {
                        billingAddress = address
                    }
                }
            }
            // Bank accounts go into the favourites property, one entity per account, each linked
            // to the user id.
            favourites = from.bankAccounts.map {
                DbBankAccount(
                    id = it.id,
                    name = it.name,
                    lastDigits = it.lastDigits,
                    currency = it.currency,
                    countryCode = it.countryCode,
                    userId = from.id
                )
            }
            // Each favourite id becomes a Long-keyed row linked to the user. The sale list below
            // follows the same pattern.
            favouriteYachts = from.favoriteProductsIds.map {
                DbFavouriteYachtsId(it.toLong(), from.id)
            }
            favouriteSaleYachts = from.favoriteSaleYachtsIds.map {
                DbFavouriteSaleYachtsId(it.toLong(), from.id)
            }
            // Each pending split guest becomes an entity tied to the user; the accepted split
            // count is copied from aceptedSplitCount.
            pendingSplitGuests = from.pendingSplitGuests.map {
                DbPendingSplitGuest(
                    id = it.id,
                    name = it.name,
                    phone = it.phone,
                    status = it.status,
                    acceptedSplitCount = it.aceptedSplitCount,
                    userId = from.id
                ).apply {
                    // Inside this apply, id is the new guest entity's id, which links each email
                    // row to its guest. A null email list leaves guests null.
                    guests = it.emails?.map { email ->
                        DbPendingSplitGuestEmails(
                                email = email, pendingSplitGuestId = id)
                    }
                }
            }

            // Credit rows take their list position as dbId, so the first credit gets 0 and the
            // second 1. They are stored in the conversations property.
            conversations = from.userTotalCredits.mapIndexed { index, credit ->
                DbUserTotalCredit(dbId = index.toLong(), userCreditCents = credit.creditsCents, userCreditCurrency = credit.creditsCurrency, userId = from.id)
            }
            // The default payment source is copied every time, keeping only its id and type.
            from.defaultPaymentSource.let {
                defaultPaymentSource = DbDefaultPaymentSource(it.id, it.type)
            }

           // A null current credit leaves currentCredit as it was; otherwise every shown field is
           // copied.
           from.currentCredit?.let {
               currentCredit = DbCurrentCredit(
                   id = it.id,
                   name = it.name,
                   code = it.code,
                   creditType = it.creditType,
                   redemptions = it.redemptions,
                   amountCents = it.amountCents,
                   amountCurrency = it.amountCurrency
               )
           }

            // When present, the user's location is stored in the details property, with its id
            // used as dbId.
            from.location?.let { location ->
                details = DbUserLocation(
                    dbId = location.id,
                    name = location.name,
                    city = location.city,
                    zipCode = location.zipCode,
                    stateCode = location.stateCode,
                    countryCode = location.countryCode,
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
        }
    }
}
