/*
 * Copies a stored current-credit row into a UserCurrentCredit field for field: id, name, code,
 * credit type, redemption count, and the amount as cents plus a currency code.
 */
package app.data.mapper

import app.booking.Converter
import app.dao.entity.DbCurrentCredit
import app.data.profile.UserCurrentCredit

internal class PaymentSourceMapper : Converter<DbCurrentCredit, UserCurrentCredit> {

    override fun convert(from: DbCurrentCredit): UserCurrentCredit {
        return UserCurrentCredit(
            id = from.id,
            name = from.name,
            code = from.code,
            creditType = from.creditType,
            redemptions = from.redemptions,
            amountCents = from.amountCents,
            amountCurrency = from.amountCurrency
        )
    }
}
