/*
 * Turns a stored total-credit row into a UserTotalCredit by copying its currency code and amount
 * in cents unchanged, with no defaults applied.
 */
package app.data.mapper

import app.booking.Converter
import app.dao.entity.DbUserTotalCredit
import app.data.profile.UserTotalCredit

internal class CreditMapper(userId: Long = 0) : Converter<DbUserTotalCredit, UserTotalCredit> {

    override fun convert(from: DbUserTotalCredit): UserTotalCredit {
        return UserTotalCredit(
            creditsCurrency = from.userCreditCurrency,
            creditsCents = from.userCreditCents,
        )
    }
}
